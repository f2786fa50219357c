/*
 * Runs a horizontal RecyclerView as a carousel that settles one item in the centre. A
 * LinearSnapHelper centres the nearest item when scrolling stops. A custom smooth scroller also
 * aims for the centre and can be paced per item width. An item decoration pads the first and last
 * items. currentItem changes only through changeCurrentItem: when scrolling goes idle on a snapped
 * view, or after a layout centres the item pending from scrollToPosition. Listeners hear of scroll
 * start, progress and end in between. Each listener list is copied before a loop, so a listener
 * may add or remove itself during the call.
 */
package in.dortavel.snapscan.widgets.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal carousel that snaps an item to its centre and reports it as the current item. The
 * first and last items get side room so that they can be centred too.
 */
public class DiscreteScrollView extends RecyclerView {
    /** Scroll state listeners. */
    public final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    /** Current item listeners. */
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * NO_POSITION until the first centring; until then fling and onScrolled fall through to plain
     * behaviour.
     */
    private int currentItem = NO_POSITION;
    /**
     * Starts at 0 so the first layout with items centres and reports item 0; NO_POSITION once
     * handled.
     */
    private int pendingItem = 0;
    /**
     * False by default, so a fling moves one item.
     */
    private boolean slideOnFling;
    /**
     * Set from the first non-idle state until the next idle, so onScrollStart fires once per
     * gesture even as the state goes from dragging to settling.
     */
    private boolean scrolling;
    /**
     * 0 or less keeps the default scroll speed.
     */
    private int itemTransitionTimeMillis;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int preference) {
                        // Aims for centres rather than bare visibility: box 0..1000 and view
                        // 1200..1400 give 500 - 1300 = -800, the gap between the two centres.
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        View child = getChildAt(0);
                        // Falls back to the default speed when no pacing is set or no laid-out
                        // child gives an item width.
                        if (itemTransitionTimeMillis <= 0 || child == null || child.getWidth() == 0) {
                            return super.calculateTimeForScrolling(dx);
                        }
                        // Time scales with distance in item widths: 300 ms pacing and 400 px items
                        // give 600 ms for 800 px; at least 1 ms even for a tiny distance.
                        return Math.max(1, itemTransitionTimeMillis * Math.abs(dx) / child.getWidth());
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
        // Centres the nearest item after drags and free flings.
        snapHelper.attachToRecyclerView(this);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view);
                // Measures with unspecified specs so the item's width is known even before it has
                // been laid out.
                view.measure(0, 0);
                // Half the free width on each side lets an end item reach the centre: a 1080 px
                // list and a 600 px item give 240; items wider than the list get 0.
                int side = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
                // Only the first and last adapter positions get room, and a one-item list gets it
                // on both sides.
                outRect.left = position == 0 ? side : 0;
                outRect.right = position == state.getItemCount() - 1 ? side : 0;
            }
        });
    }

    public void setSlideOnFling(boolean slideOnFling) {
        this.slideOnFling = slideOnFling;
    }

    public void setItemTransitionTimeMillis(int millis) {
        this.itemTransitionTimeMillis = millis;
    }

    /** The side room of the first and last items follows the width, which is 0 at the first layout. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Makes getItemOffsets run again, so the end room is worked out from the new width.
        invalidateItemDecorations();
    }

    /** Shows the item at the centre at once; it is reported as current after the next layout. */
    @Override
    public void scrollToPosition(int position) {
        // Remembered for onLayout, since super.scrollToPosition alone does not centre the item.
        pendingItem = position;
        super.scrollToPosition(position);
    }

    /** Without slide on fling, a fling moves one item at most. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // A normal fling is used when sliding is on, before any item is current, or for a fling
        // with no horizontal speed.
        if (slideOnFling || currentItem == NO_POSITION || velocityX == 0) {
            return super.fling(velocityX, velocityY);
        }
        // One step in the fling's direction, clamped to the list: from item 0 a negative velocity
        // gives -1, which is clamped to 0.
        int target = Math.max(0, Math.min(getAdapter().getItemCount() - 1, currentItem + Integer.signum(velocityX)));
        smoothScrollToPosition(target);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Posted rather than run here, so the scroll does not happen inside the layout pass; the
        // pending item must be within the adapter's range.
        if (pendingItem != NO_POSITION && getAdapter() != null && pendingItem < getAdapter().getItemCount()) {
            post(this::centrePendingItem);
        }
    }

    private void centrePendingItem() {
        View view = getLayoutManager().findViewByPosition(pendingItem);
        // Not laid out yet: the item stays pending and is tried again after the next layout.
        if (view == null) {
            return;
        }
        // The snap helper's offset from the item's centre to the list's centre, so the item ends
        // where a snap would leave it.
        int[] distance = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), view);
        scrollBy(distance[0], 0);
        int position = pendingItem;
        // Cleared before listeners run, so a listener that calls scrollToPosition sets a fresh
        // pending item.
        pendingItem = NO_POSITION;
        changeCurrentItem(position);
    }

    private void changeCurrentItem(int position) {
        // Repeats and NO_POSITION are ignored, so listeners hear only real changes.
        if (position == currentItem || position == NO_POSITION) {
            return;
        }
        currentItem = position;
        // Null when the item has no attached view holder, which listeners receive as is.
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener listener : new ArrayList<>(onItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Dragging and settling both count as scrolling.
        if (state != SCROLL_STATE_IDLE) {
            ViewHolder current = findViewHolderForAdapterPosition(currentItem);
            // A start is reported only if the current item's holder can be found; otherwise this
            // gesture reports none.
            if (!scrolling && current != null) {
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                    listener.onScrollStart(current, currentItem);
                }
            }
            scrolling = true;
            return;
        }
        scrolling = false;
        // On idle, the centred view, if any, becomes the current item, and listeners get
        // onScrollEnd before the current item changes.
        View snapView = snapHelper.findSnapView(getLayoutManager());
        if (snapView != null) {
            int position = getChildAdapterPosition(snapView);
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
                listener.onScrollEnd(getChildViewHolder(snapView), position);
            }
            changeCurrentItem(position);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        ViewHolder current = findViewHolderForAdapterPosition(currentItem);
        // Progress is reported only while the current item's holder exists and some scroll
        // listener is registered.
        if (current == null || dx == 0 || scrollStateChangeListeners.isEmpty()) {
            return;
        }
        // The neighbour in the direction of travel; past either end of the list its holder is
        // null.
        int target = currentItem + Integer.signum(dx);
        float centre = getWidth() / 2f;
        // Gap from the current item's centre to the list's centre, in item widths: a 500 px item
        // centred 250 px left of the list's centre gives 0.5; the width is floored at 1 so a zero
        // width cannot divide by zero.
        float offset = (centre - (current.itemView.getLeft() + current.itemView.getRight()) / 2f) / Math.max(1, current.itemView.getWidth());
        // Capped at -1..1 once the item has moved a full width or more.
        float position = Math.max(-1f, Math.min(1f, offset));
        for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScroll(position, currentItem, target, current, findViewHolderForAdapterPosition(target));
        }
    }

    /** Scroll state listener. */
    public interface ScrollStateChangeListener {
        /** Scrolling away from the current item starts. */
        void onScrollStart(ViewHolder currentHolder, int position);

        /** Scrolling ends with the item at position in the centre. */
        void onScrollEnd(ViewHolder currentHolder, int position);

        /** While scrolling: how far (-1 to 1) the carousel has moved from the current item. */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, ViewHolder currentHolder, ViewHolder newHolder);
    }

    /** Current item listener. */
    public interface OnItemChangedListener {
        /** The item at position is now the current (centred) item. */
        void onCurrentItemChanged(ViewHolder holder, int position);
    }
}
