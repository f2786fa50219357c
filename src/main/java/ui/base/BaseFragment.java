/*
 * Gives fragments injected helpers and activity-wide view models. onAttach has the host activity's
 * injector fill the public fields, then points resourceProvider at the same object as storage.
 * getViewModel and obtainViewModel both scope models to the activity, so fragments of one activity
 * share one instance per class. The host must be a DaggerAppCompatActivity, or the cast in
 * onAttach throws.
 */
package ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.FragmentNavigator;
import app.util.LocalizedResources;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's fragments. The host activity's injector fills the fields below when the
 * fragment attaches; view models come from the activity, so fragments share their activity's.
 */
public abstract class BaseFragment extends Fragment {
    public DispatchingAndroidInjector<Object> childFragmentInjector;
    public FragmentNavigator fragmentHelper;
    public LocalizedResources storage;
    public LocalizedResources resourceProvider;
    public Preferences fileManager;
    public ViewModelProvider.Factory factory;

    @Override
    public void onAttach(Context context) {
        ((DaggerAppCompatActivity) requireActivity()).androidInjector().inject(this);
        // Has to come after injection; storage is not set before it.
        resourceProvider = storage;
        super.onAttach(context);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // requireActivity throws if the fragment is not attached, so this works only from onAttach
        // on.
        return new ViewModelProvider(requireActivity(), factory).get(modelClass);
    }

    public <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        return getViewModel(modelClass);
    }

    public Preferences getPreferences() {
        return fileManager;
    }

    public FragmentNavigator getNavigator() {
        return fragmentHelper;
    }

    public void _$_clearFindViewByIdCache() {
    }
}
