/*
 * Holds one String LiveData that the constructor fills with a fixed message, so any observer
 * receives that message as soon as it subscribes.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

public final class GalleryViewModel extends BaseViewModel {
    public final MutableLiveData<String> text;

    public GalleryViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.setValue("This is gallery Fragment");
        this.text = liveData;
    }
}
