/*
 * Shares the image edit settings among the colour fragments. The tune fragment writes brightness,
 * sharpness and contrast, the rotate fragment writes the two rotations and the filter list writes
 * the FilterType. None of the fields has an initial value.
 */
package app.scan.filter.color;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

public final class ColorViewModel extends BaseViewModel {
    public MutableLiveData<Integer> brightnessLive = new MutableLiveData<>();
    public MutableLiveData<Integer> sharpnessLive  = new MutableLiveData<>();
    public MutableLiveData<Integer> contrastLive = new MutableLiveData<>();
    public MutableLiveData<Integer> rotateLeftLive  = new MutableLiveData<>();
    public MutableLiveData<Integer> rotateRightLive = new MutableLiveData<>();
    public MutableLiveData<FilterType> filterTypeLive = new MutableLiveData<>();
}
