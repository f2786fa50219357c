/*
 * A Provider that builds a new GalleryViewModel on each get(), so callers never share an instance
 * through it. Each call also calls get() on the LocalizedResources and Preferences providers. The
 * view model's constructor takes no arguments.
 */
package app.viewmodel;

import app.util.LocalizedResources;

import ui.base.Preferences;

import javax.inject.Provider;

public final class GalleryViewModelFactory implements Provider {
    public final Provider<LocalizedResources> firstProvider;
    public final Provider<Preferences> secondProvider;

    public GalleryViewModelFactory(Provider<LocalizedResources> firstProvider, Provider<Preferences> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        GalleryViewModel galleryViewModel = new GalleryViewModel();
        LocalizedResources localizedResources = this.firstProvider.get();
        Preferences preferences = this.secondProvider.get();
        return galleryViewModel;
    }
}
