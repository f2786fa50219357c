/*
 * A Runnable that onCurrentItemChanged posts with a 100 ms delay. Running it calls the fragment's
 * button update once.
 */
package app.scan;

public final class ScanActionRefresher implements Runnable {
    public final ScanActionFragment fragment;

    public ScanActionRefresher(ScanActionFragment scanActionFragment) {
        this.fragment = scanActionFragment;
    }

    @Override
    public final void run() {
        ScanActionFragment.refreshButtons(this.fragment);
    }
}
