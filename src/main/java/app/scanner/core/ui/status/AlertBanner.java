/*
 * Wraps one banner view together with where it goes: into viewGroup when one is given, otherwise
 * onto the activity's content. BannerManager decides when show and hide run.
 */
package app.scanner.core.ui.status;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A message view shown across the top of an activity (or of the given group) for a short time.
 */
public final class AlertBanner {
    public final Activity activity;
    public final View view;
    public final ViewGroup viewGroup;

    public AlertBanner(Activity activity, View view, ViewGroup viewGroup) {
        this.activity = activity;
        this.view = view;
        this.viewGroup = viewGroup;
    }

    public View getView() {
        return view;
    }

    public boolean isShowing() {
        // Any parent counts as showing, so a removal made by any route reads as hidden.
        return view.getParent() != null;
    }

    /**
     * Call this only while the banner is not showing, because adding a view that already has a
     * parent throws IllegalStateException. showNext checks isShowing first.
     */
    void show() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (viewGroup != null) {
            viewGroup.addView(view, params);
        } else {
            activity.addContentView(view, params);
        }
    }

    void hide() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
