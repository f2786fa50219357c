/*
 * Click handler for one dot of a DotsIndicator that moves the indicator's pager to that dot's page
 * with smooth scrolling.
 */
package app.ui.status.indicator;

import android.view.View;

import in.dortavel.snapscan.widgets.pagerindicator.BaseDotsIndicator;
import in.dortavel.snapscan.widgets.pagerindicator.DotsIndicator;

public final class DotClickListener implements View.OnClickListener {

    public final DotsIndicator indicator;

    public final int position;

    @Override
    public final void onClick(View it) {
        // Clicks are ignored entirely while the indicator's dots are set not clickable.
        if (this.indicator.getDotsClickable()) {
            int position = this.position;
            BaseDotsIndicator.Pager pager = this.indicator.getPager();
            // With no pager the count is 0, so every non-negative position is rejected; a position
            // past the end, such as 5 with 5 pages, is rejected too.
            int count = pager != null ? pager.getCount() : 0;
            if (position < count) {
                BaseDotsIndicator.Pager currentPager = this.indicator.getPager();
                if (currentPager != null) {
                    currentPager.setCurrentItem(this.position, true);
                }
            }
        }

    }

    public DotClickListener(DotsIndicator indicator, int position) {
        super();
        this.indicator = indicator;
        this.position = position;
    }
}
