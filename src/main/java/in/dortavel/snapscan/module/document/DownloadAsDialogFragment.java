/*
 * Builds its rows at view creation, one per ExportFormat in declaration order, and each click
 * handler captures its own format. The listener is found in onAttach from the parent fragment.
 * Window placement is set in onStart, once the dialog exists, after onCreateDialog has removed the
 * title bar.
 */
package in.dortavel.snapscan.module.document;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import in.dortavel.scanner.R;

import app.scanner.ui.ExportFormat;

/**
 * Bottom dialog titled by its "title" argument that lists the ExportFormat values, and reports the
 * tapped one to a parent fragment implementing {@link OnDownloadAsClick}, then dismisses.
 */
public final class DownloadAsDialogFragment extends DialogFragment {

    /**
     * Stays null when no parent fragment implements OnDownloadAsClick. In that case a row tap only
     * dismisses the dialog.
     */
    public OnDownloadAsClick mOnDownloadAsClick;

    public interface OnDownloadAsClick {
        void onDownloadAsSelected(ExportFormat type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_as, container, false);
        TextView title = view.findViewById(R.id.tv_title);
        // Without arguments the title is set to null and left empty.
        title.setText(getArguments() != null ? getArguments().getString("title") : null);
        LinearLayout formats = view.findViewById(R.id.ll_download_as);
        for (final ExportFormat format : ExportFormat.values()) {
            // The row is inflated against the container for its layout params but not attached;
            // addView below attaches it.
            TextView row = (TextView) inflater.inflate(R.layout.item_download_as, formats, false);
            row.setText(format.getDownloadAsName());
            row.setOnClickListener(v -> {
                // Dismissing first, with state loss allowed, keeps a tap made after the host saved
                // its state from throwing. The choice is still reported afterwards.
                dismissAllowingStateLoss();
                if (null != mOnDownloadAsClick) {
                    mOnDownloadAsClick.onDownloadAsSelected(format);
                }
            });
            formats.addView(row);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the activity, so a dialog shown from an
        // activity's fragment manager gets no listener.
        if (getParentFragment() instanceof OnDownloadAsClick) {
            mOnDownloadAsClick = (OnDownloadAsClick) getParentFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Bottom gravity with full width and wrapped height makes a sheet along the bottom
                // edge. The transparent background lets the layout draw its own.
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                if (null != layoutParams) {
                    layoutParams.windowAnimations = R.style.DialogUpDownAnimation;
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (null != window) {
            // requestFeature must run before any content is set, which is why it is called here
            // rather than in onStart.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }
}
