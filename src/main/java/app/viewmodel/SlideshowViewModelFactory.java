/*
 * A Provider that builds a new SlideshowViewModel on each get(), so no two callers share its text.
 * Each call also calls get() on the LocalizedResources and Preferences providers. The view model's
 * constructor takes no arguments and sets its own message.
 */
package app.viewmodel;

import app.util.LocalizedResources;

import ui.base.Preferences;

import javax.inject.Provider;

public final class SlideshowViewModelFactory implements Provider {
    public final Provider<LocalizedResources> firstProvider;
    public final Provider<Preferences> secondProvider;

    public SlideshowViewModelFactory(Provider<LocalizedResources> firstProvider, Provider<Preferences> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        SlideshowViewModel slideshowViewModel = new SlideshowViewModel();
        LocalizedResources localizedResources = this.firstProvider.get();
        Preferences preferences = this.secondProvider.get();
        return slideshowViewModel;
    }
}
