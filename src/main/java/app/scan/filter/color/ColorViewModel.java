package app.scan.filter.color;

import p.s.q_2;

import ui.base.BaseViewModel;

/**
 * Shared by the filter, tune and rotate fragments. None of these fields gets a starting value
 * here.
 */
public final class ColorViewModel extends BaseViewModel {
    public q_2<Integer> brightnessLive = new q_2();
    public q_2<Integer> sharpnessLive  = new q_2();
    public q_2<Integer> contrastLive = new q_2();
    public q_2<Integer> rotateLeftLive  = new q_2();
    public q_2<Integer> rotateRightLive = new q_2();
    public q_2<FilterType> filterTypeLive = new q_2();
}
