/*
 * Screen contract with an optional retry hook that does nothing unless it is overridden.
 */
package app.scanner.ui.contract;

/**
 * A screen that NoInternetFragment can ask to retry what needed the network.
 */
public interface BaseView {
    default void onRetry() {
    }
}
