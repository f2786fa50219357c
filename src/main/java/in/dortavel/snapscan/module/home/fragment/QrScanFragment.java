/*
 * Shows a text value from a QrScanViewModel in one TextView. The view model is scoped to this
 * fragment, and a QrTextObserver copies each new value into the view.
 */
package in.dortavel.snapscan.module.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.scanner.core.module.home.viewmodel.QrScanViewModel;

import in.dortavel.scanner.R;

public final class QrScanFragment extends Fragment {

    public QrScanViewModel qrScanViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        qrScanViewModel =
                new ViewModelProvider(this).get(QrScanViewModel.class);
        View root = inflater.inflate(R.layout.fragment_qr_scan, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, so a
        // recreated view never leaves an old TextView still receiving text.
        qrScanViewModel.text.observe(getViewLifecycleOwner(), new QrTextObserver<>(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
