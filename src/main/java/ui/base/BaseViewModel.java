package ui.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models, which BaseFragment.getViewModel and the view-model factory create.
 */
public abstract class BaseViewModel extends ViewModel {
}
