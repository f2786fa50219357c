/*
 * Shows one alert banner at a time. showBanner cancels the manager's pending messages, detaches
 * and discards every queued banner, and builds a new one from a layout styled by an AlertStyle. It
 * then stores the banner in currentBanner and posts BannerShowRunnable to the UI thread to queue
 * and show it.
 */
package app.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.scanner.core.ui.status.AlertBanner;
import app.scanner.core.ui.status.AlertStyle;
import app.scanner.core.ui.status.BannerManager;

import in.dortavel.scanner.R;

import kotlin.jvm.internal.Intrinsics;

public final class BannerUtil {
    public static AlertBanner currentBanner;

    public static final void showBanner(Activity activity, String str, AlertStyle alertStyle) {
        // A null activity or an empty message does nothing and leaves any current banner as it is.
        if (!(activity == null || str.length() == 0)) {
            BannerManager instance = BannerManager.getInstance();
            instance.removeMessages(-1040157475);
            instance.removeMessages(794631);
            instance.removeMessages(-1040155167);
            for (AlertBanner current : instance.banners) {
                // Only banners on screen have a parent to be removed from; the rest are dropped by
                // clear() below.
                if (current.isShowing()) {
                    ViewGroup viewGroup = (ViewGroup) current.getView().getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(current.getView());
                    }
                }
            }
            instance.banners.clear();
            View inflate = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.snackbar_alert_view, (ViewGroup) null);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.root);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.img_alert);
            ((TextView) inflate.findViewById(R.id.tv_msg)).setText(str);
            linearLayout.setBackgroundColor(activity.getBaseContext().getResources().getColor(alertStyle.colorRes));
            imageView.setImageDrawable(activity.getDrawable(alertStyle.iconRes));
            AlertBanner alertBanner = new AlertBanner(activity, inflate, null);
            Intrinsics.checkNotNullExpressionValue(alertBanner, "Crouton.makeView(activit…, null , style, message )");
            // Set before posting, since the runnable reads this field rather than taking the
            // banner as an argument.
            currentBanner = alertBanner;
            activity.runOnUiThread(BannerShowRunnable.instance);
        }
    }
}
