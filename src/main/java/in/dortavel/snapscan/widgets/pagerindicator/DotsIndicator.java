/*
 * Builds dots for a ViewPager and keeps one of them marked as current. setViewPager wraps the
 * ViewPager in a Pager, adds one unmarked dot per adapter page, registers a page listener and then
 * marks the pager's current page. refreshDot moves the mark by restyling at most two dots, and
 * markedPosition remembers which dot holds it. Call setViewPager after the adapter is set: a pager
 * with no adapter gives no dots, and a second call appends another set.
 */
package in.dortavel.snapscan.widgets.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.dortavel.scanner.R;

import app.ui.status.indicator.DotClickListener;
import app.ui.status.indicator.DotDrawable;
import app.ui.status.indicator.DotPageListener;

/**
 * Dots under a ViewPager: the current page's dot is wide and coloured, a tap on a dot moves the
 * pager there.
 */
public final class DotsIndicator extends BaseDotsIndicator {
    public static final int DEFAULT_STATE = 0;
    public static final int SELECTED_STATE = 1;

    private final int dotSize;
    /**
     * -1 means no dot is marked yet; refreshDot only ever stores an index within dots.
     */
    private int markedPosition = -1;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels; at density 3 a dot is 24 px square.
        dotSize = (int) (8 * getResources().getDisplayMetrics().density);
    }

    /** Builds a dot per page of viewPager and follows its page changes. */
    public void setViewPager(final ViewPager viewPager) {
        pager = new Pager() {
            @Override
            public int getCount() {
                PagerAdapter adapter = viewPager.getAdapter();
                return adapter == null ? 0 : adapter.getCount();
            }

            @Override
            public int getCurrentItem() {
                return viewPager.getCurrentItem();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                viewPager.setCurrentItem(item, smoothScroll);
            }
        };
        // The page count is read only here, so pages added to the adapter later get no dot.
        for (int i = 0; i < pager.getCount(); i++) {
            View dot = new View(getContext());
            DotDrawable background = new DotDrawable();
            // A radius of half the size makes the dot round, and the wider selected dot a pill.
            background.setCornerRadius(dotSize / 2f);
            dot.setBackground(background);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            // Half a dot on each side puts one full dot width between neighbours.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            addView(dot, params);
            dot.setOnClickListener(new DotClickListener(this, i));
            dots.add(dot);
            updateDot(dot, DEFAULT_STATE);
        }
        viewPager.addOnPageChangeListener(new DotPageListener(this));
        refreshDot(viewPager.getCurrentItem());
    }

    @Override
    public void updateDot(View dot, int state) {
        LayoutParams params = (LayoutParams) dot.getLayoutParams();
        // A selected dot is 2.5 dots wide in integer maths: 24 px becomes 60, 8 px becomes 20.
        params.width = state == SELECTED_STATE ? dotSize * 5 / 2 : dotSize;
        dot.setLayoutParams(params);
        ((DotDrawable) dot.getBackground()).setColor(getContext().getColor(
                state == SELECTED_STATE ? R.color.dot_selected : R.color.dot_default));
    }

    /** Marks the dot of position as the current page's and clears the dot marked before. */
    public void refreshDot(int position) {
        // The old dot is skipped when it is the one being marked, so it is not reset and then
        // selected again.
        if (markedPosition >= 0 && markedPosition < dots.size() && markedPosition != position) {
            updateDot(dots.get(markedPosition), DEFAULT_STATE);
        }
        // Out-of-range positions, which is every position when there are no dots, leave the mark
        // where it was.
        if (position >= 0 && position < dots.size()) {
            updateDot(dots.get(position), SELECTED_STATE);
            markedPosition = position;
        }
    }
}
