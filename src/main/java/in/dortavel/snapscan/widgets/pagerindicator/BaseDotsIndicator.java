/*
 * Base for page indicators. It holds the dot views in page order, the pager they follow and
 * whether dot taps are allowed. Subclasses fill dots, set pager and restyle a dot through
 * updateDot when its state changes.
 */
package in.dortavel.snapscan.widgets.pagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A row of dots, one per page of a pager. Subclasses draw each dot for its state.
 */
public abstract class BaseDotsIndicator extends LinearLayout {

    /** The pages the dots stand for. */
    public interface Pager {
        int getCount();

        int getCurrentItem();

        void setCurrentItem(int item, boolean smoothScroll);
    }

    /** One dot per page, in page order. */
    public final ArrayList<View> dots = new ArrayList<>();
    /**
     * Only stored and returned here, through getDotsClickable.
     */
    public boolean dotsClickable = true;
    public Pager pager;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so the dots line up in one row.
        setOrientation(HORIZONTAL);
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public Pager getPager() {
        return pager;
    }

    /** Draws dot in the given state. */
    public abstract void updateDot(View dot, int state);
}
