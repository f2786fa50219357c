package app.di.component;

import javax.inject.Provider;

/**
 * Gives a new ScannerBuilder, the injector factory for ActivityScanner, on each get().
 */
public final class ScannerSwitchingProvider implements Provider<Object> {
    private final AppComponent component;

    public ScannerSwitchingProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ScannerBuilder(null);
    }
}
