/*
 * Swaps a fragment into a container view of an activity in one committed transaction. The fragment
 * is tagged with its class's simple name, and the swap is optionally recorded on the back stack.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public class FragmentNavigator {
    public final void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment, int i, boolean z) {
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "activity.supportFragmentManager");
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        // The simple class name goes to replace and, if z is set, to addToBackStack, so fragments
        // of one class share it.
        String name = fragment.getClass().getSimpleName();
        // A container id of 0 throws IllegalArgumentException before anything is added to the
        // transaction.
        if (i != 0) {
            transaction.replace(i, fragment, name);
            if (z) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            // commit() schedules the change instead of running it at once.
            transaction.commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId".toString());
    }
}
