/*
 * GradientDrawable whose setColor override only passes the value through.
 */
package app.ui.status.indicator;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {

    @Override
    public void setColor(int color) {
        super.setColor(color);
    }
}
