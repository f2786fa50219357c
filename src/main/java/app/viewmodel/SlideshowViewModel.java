/*
 * Exposes one message through text, typed as read-only LiveData, which is the same object as
 * mutableText. Observers of either field see the fixed starting message and any later change.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

public final class SlideshowViewModel extends BaseViewModel {
    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public SlideshowViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        liveData.setValue("This is slideshow Fragment");
        this.mutableText = liveData;
        this.text = this.mutableText;
    }
}
