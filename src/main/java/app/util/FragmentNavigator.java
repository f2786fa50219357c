package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import p.p.d.v_2;

import kotlin.jvm.internal.Intrinsics;

public class FragmentNavigator {
    public final void replaceFragment(FragmentActivity fragmentActivity, Fragment fragment, int i, boolean z) {
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "activity.supportFragmentManager");
        v_2 transaction = new p.p.d.a(manager);
        Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
        // The simple class name goes to j and, if z is set, to c, so fragments of one class share
        // it.
        String name = fragment.getClass().getSimpleName();
        // A zero container id throws before anything is added to the transaction.
        if (i != 0) {
            transaction.j(i, fragment, name, 2);
            if (z) {
                transaction.c(fragment.getClass().getSimpleName());
            }
            transaction.f();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId".toString());
    }
}
