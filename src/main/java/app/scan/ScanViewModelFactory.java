/*
 * Creates a new ScanViewModel on each get call and also asks both injected providers for an
 * instance each time. Because this class implements the raw Provider type, get returns Object and
 * callers must cast the result.
 */
package app.scan;

import app.util.LocalizedResources;

import javax.inject.Provider;

import ui.base.Preferences;

public final class ScanViewModelFactory implements Provider {
    public final Provider<LocalizedResources> repositoryProvider;
    public final Provider<Preferences> helperProvider;

    public ScanViewModelFactory(Provider<LocalizedResources> repositoryProvider, Provider<Preferences> helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public Object get() {
        ScanViewModel viewModel = new ScanViewModel();
        // the dependencies are fetched but not handed to the view model
        LocalizedResources resources = this.repositoryProvider.get();
        Preferences preferences = this.helperProvider.get();
        return viewModel;
    }
}
