/*
 * Page-change listener that redraws a DotsIndicator's dot whenever the pager selects a page.
 */
package app.ui.status.indicator;

import android.view.View;

import in.dortavel.snapscan.widgets.pagerindicator.BaseDotsIndicator;
import in.dortavel.snapscan.widgets.pagerindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class DotPageListener extends PageChangeListener {

    public final DotsIndicator indicator;

    @Override
    public void onPageSelected(int position) {
        BaseDotsIndicator baseIndicator = this.indicator;
        // dots.get throws for a position outside the list, so the indicator must hold a dot for
        // every page the pager can select.
        Object dot = baseIndicator.dots.get(position);
        Intrinsics.checkNotNullExpressionValue(dot, "dots[position]");
        baseIndicator.updateDot((View) dot, DotsIndicator.DEFAULT_STATE);
        this.indicator.refreshDot(position);
    }

    public DotPageListener(DotsIndicator indicator) {
        super();
        this.indicator = indicator;
    }
}
