/*
 * Empty view model for the tutorial screen; everything comes from BaseViewModel.
 */
package app.tutorial.adapter;

import ui.base.BaseViewModel;

public final class TutorialViewModel extends BaseViewModel {}
