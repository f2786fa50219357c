package app.ui.status.transform;

import android.view.View;

/**
 * Contract taking a page view and its float position to transform it.
 */
public interface PageTransformer {

    void transformPage(View page, float position);
}
