// Stand-in for the shrunk name of androidx.fragment.app.FragmentTransaction, handing on to a real
// transaction: j() = add/replace by op code, c() = addToBackStack, f() = commit,
// g() = commitAllowingStateLoss, k() = remove, i() = detach, d() = attach.
package p.p.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class v_2 {
    public final FragmentTransaction transaction;

    protected v_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** op 1 adds, op 2 replaces (the library's OP_ADD and OP_REPLACE). */
    public v_2 j(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    public v_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int f() {
        return transaction.commit();
    }

    public int g() {
        return transaction.commitAllowingStateLoss();
    }

    public v_2 k(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public v_2 i(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public v_2 d(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }
}
