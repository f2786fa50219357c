package app.scan;

import android.net.Uri;

import in.dortavel.scanner.R;

import p.s.q_2;

import ui.base.BaseViewModel;

/**
 * Holds scan screen state. resultUriLive, isVisibleLive, isEnabledLive and filterTypeLive get no
 * starting value here.
 */
public final class ScanViewModel extends BaseViewModel {
    public q_2<Uri> resultUriLive = new q_2();
    public q_2<Boolean> isFlaggedLive = new q_2();
    public q_2<Boolean> isLockedLive = new q_2();
    public q_2<Boolean> isVisibleLive = new q_2();
    public q_2<Boolean> isEnabledLive = new q_2();
    public q_2<Boolean> isAutoLive = new q_2();
    public q_2<ScanType> filterTypeLive = new q_2<>();
    public q_2<Boolean> isActiveLive = new q_2<>();
    public q_2<Integer> iconResLive = new q_2<>();

    {
        // This block runs after the field initializers above, so every holder already exists when
        // it runs.
        this.isActiveLive.i(true);
        this.isAutoLive.i(true);
        this.iconResLive.i(R.drawable.ic_cam_disable);
        this.isFlaggedLive.i(false);
        this.isLockedLive.i(false);
    }
}
