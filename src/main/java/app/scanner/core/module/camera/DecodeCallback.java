/*
 * Callback contract from the camera scanner, with one call for each newly decoded ZXing result.
 */
package app.scanner.core.module.camera;

import com.google.zxing.Result;

/** Receives each code ScannerFragment decodes. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
