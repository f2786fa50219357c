/*
 * Treats the banners list as a first-in, first-out queue that callers append to. showNext puts the
 * head on screen, and a delayed MSG_HIDE message takes it off, removes it and shows the next one.
 * Because the Handler runs on the main looper, showing, hiding and queue removal happen on that
 * thread.
 */
package app.scanner.core.ui.status;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows queued banners one at a time on the main thread, each for DURATION_MS.
 */
public final class BannerManager extends Handler {
    public static final int MSG_HIDE = -1040157475;
    public static final long DURATION_MS = 3000;
    private static BannerManager instance;

    public final List<AlertBanner> banners = new ArrayList<>();

    private BannerManager() {
        super(Looper.getMainLooper());
    }

    public static synchronized BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    /**
     * Shows the first queued banner unless it is already up, and schedules its removal.
     */
    public void showNext() {
        if (banners.isEmpty()) return;
        AlertBanner banner = banners.get(0);
        // Returning while the head is up means a second call does not schedule a second hide.
        if (banner.isShowing()) return;
        banner.show();
        // With two banners queued, the first shows from 0 to 3 s after this call and the second
        // from 3 to 6 s.
        sendMessageDelayed(obtainMessage(MSG_HIDE, banner), DURATION_MS);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_HIDE) {
            AlertBanner banner = (AlertBanner) msg.obj;
            banner.hide();
            banners.remove(banner);
            showNext();
        }
    }
}
