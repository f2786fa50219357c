/*
 * Holds scan-screen state in nine LiveData fields for views to observe. The initializer seeds five
 * before any observer attaches: active and auto on, flagged and locked off, and the disabled
 * camera icon. The result Uri, visible, enabled and filter type fields start with no value.
 */
package app.scan;

import android.net.Uri;

import in.dortavel.scanner.R;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

public final class ScanViewModel extends BaseViewModel {
    public MutableLiveData<Uri> resultUriLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFlaggedLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLockedLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isVisibleLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEnabledLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAutoLive = new MutableLiveData<>();
    public MutableLiveData<ScanType> filterTypeLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> isActiveLive = new MutableLiveData<>();
    public MutableLiveData<Integer> iconResLive = new MutableLiveData<>();

    {
        // setValue must run on the main thread, so this view model has to be constructed there.
        this.isActiveLive.setValue(true);
        this.isAutoLive.setValue(true);
        this.iconResLive.setValue(R.drawable.ic_cam_disable);
        this.isFlaggedLive.setValue(false);
        this.isLockedLive.setValue(false);
    }
}
