// Stand-in for the shrunk name of androidx.fragment.app.BackStackRecord: new a(manager) is
// manager.beginTransaction().
package p.p.d;

import androidx.fragment.app.FragmentManager;

public class a extends v_2 {
    public a(FragmentManager manager) {
        super(manager.beginTransaction());
    }
}
