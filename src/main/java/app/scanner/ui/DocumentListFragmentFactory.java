/*
 * Provider that creates a new DocumentListFragment on every get call. It holds two injected
 * providers, both set once in the constructor and each queried once per call.
 */
package app.scanner.ui;

import app.util.LocalizedResources;
import ui.base.Preferences;

import javax.inject.Provider;

public final class DocumentListFragmentFactory implements Provider {

    public final Provider<LocalizedResources> documentStoreProvider;
    public final Provider<Preferences> exporterProvider;

    public DocumentListFragmentFactory(Provider<LocalizedResources> documentStoreProvider, Provider<Preferences> exporterProvider) {
        this.documentStoreProvider = documentStoreProvider;
        this.exporterProvider = exporterProvider;
    }

    @Override
    public Object get() {
        DocumentListFragment fragment = new DocumentListFragment();
        LocalizedResources documentStore = documentStoreProvider.get();
        Preferences exporter = exporterProvider.get();
        return fragment;
    }
}
