package app.scanner.ui;

import app.util.LocalizedResources;
import ui.base.Preferences;

public final class DocumentListFragmentFactory implements t.a.a {

    public final t.a.a<LocalizedResources> documentStoreProvider;
    public final t.a.a<Preferences> exporterProvider;

    public DocumentListFragmentFactory(t.a.a<LocalizedResources> documentStoreProvider, t.a.a<Preferences> exporterProvider) {
        this.documentStoreProvider = documentStoreProvider;
        this.exporterProvider = exporterProvider;
    }

    @Override
    public Object get() {
        // Returns a new fragment on every call; both providers are queried, but their results are
        // never handed to the fragment.
        DocumentListFragment fragment = new DocumentListFragment();
        LocalizedResources documentStore = documentStoreProvider.get();
        Preferences exporter = exporterProvider.get();
        return fragment;
    }
}
