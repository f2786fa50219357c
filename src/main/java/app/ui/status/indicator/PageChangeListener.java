/*
 * Adapter over ViewPager's listener. The scroll callbacks are left empty, so onPageSelected is the
 * one method a subclass must write.
 */
package app.ui.status.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Page-change callbacks of the dots indicator: subclasses act on the selected page only.
 */
public abstract class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
