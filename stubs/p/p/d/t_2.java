// Stand-in for the shrunk name of androidx.fragment.app.FragmentPagerAdapter, handing on to it;
// c() = getCount().
package p.p.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class t_2 extends FragmentPagerAdapter {
    public t_2(FragmentManager fm) {
        super(fm);
    }

    public abstract int c();

    @Override
    public int getCount() {
        return c();
    }
}
