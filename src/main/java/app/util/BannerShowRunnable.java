/*
 * Shared task that adds BannerUtil.currentBanner to the BannerManager queue and asks the manager
 * to show the next banner. showBanner posts it to the UI thread after setting that field; if the
 * field is still null, run throws instead.
 */
package app.util;

import app.scanner.core.ui.status.AlertBanner;
import app.scanner.core.ui.status.BannerManager;

import kotlin.jvm.internal.Intrinsics;

public final class BannerShowRunnable implements Runnable {
    public static final BannerShowRunnable instance = new BannerShowRunnable();

    @Override
    public final void run() {
        AlertBanner alertBanner = BannerUtil.currentBanner;
        if (alertBanner != null) {
            BannerManager instance = BannerManager.getInstance();
            instance.banners.add(alertBanner);
            instance.showNext();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("crouton");
        throw null;
    }
}
