package app.util;

import androidx.fragment.app.Fragment;

import p.p.d.c;
import p.p.d.o_2;
import p.p.d.v_2;

public class FragmentNavigator {
    public final void replaceFragment(c fragmentActivity, Fragment fragment, int i, boolean z) {
        o_2 manager = fragmentActivity.r();
        u.n.c.g.b(manager, "activity.supportFragmentManager");
        v_2 transaction = new p.p.d.a(manager);
        u.n.c.g.b(transaction, "manager.beginTransaction()");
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
