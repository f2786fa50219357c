package in.dortavel.snapscan.module.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.scanner.ui.ExportFormat;

/**
 * Lists the ExportFormat values under the "title" argument and reports the tapped one to a parent
 * fragment implementing OnDownloadAsClick, then dismisses.
 */
public final class DownloadAsDialogFragment extends DialogFragment {

    public interface OnDownloadAsClick {
        void onDownloadAsSelected(ExportFormat type);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ExportFormat[] formats = ExportFormat.values();
        String[] names = new String[formats.length];
        for (int i = 0; i < formats.length; i++) names[i] = formats[i].getDownloadAsName();
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments() != null ? getArguments().getString("title") : null)
                .setItems(names, (dialog, which) -> {
                    if (getParentFragment() instanceof OnDownloadAsClick) {
                        ((OnDownloadAsClick) getParentFragment()).onDownloadAsSelected(formats[which]);
                    }
                })
                .create();
    }
}
