/*
 * Callback contract for a network connection coming back.
 */
package app.scanner.ui.contract;

/**
 * Told when a network connection becomes available.
 */
public interface NetworkListener {
    void onNetworkAvailable();
}
