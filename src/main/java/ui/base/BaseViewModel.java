package ui.base;

/**
 * Base of the app's view models, which BaseFragment.getViewModel and the view-model factory create.
 */
public abstract class BaseViewModel extends p.s.y {
}
