/*
 * Holds the scan screen's text as LiveData. It starts with a prompt, so observers get a value
 * before any scan.
 */
package app.scanner.core.module.home.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text shown by QrScanFragment.
 */
public final class QrScanViewModel extends ViewModel {
    public final MutableLiveData<String> text = new MutableLiveData<>("Scan a QR code from the menu");
}
