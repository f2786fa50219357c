/*
 * Static helpers: one adds a drawable divider between the rows of a vertical RecyclerView, the
 * other throws unless it is called on the main thread.
 */
package unnamed;

import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List and thread helpers shared by the settings lists and the camera screen.
 */
public final class RecyclerViewUtils {

    /** Separates the rows of a vertical list with the given drawable. */
    public static void addDivider(RecyclerView recyclerView, int drawableRes) {
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // The drawable comes from the list's own context, so theme attributes resolve against that
        // context's theme.
        divider.setDrawable(ContextCompat.getDrawable(recyclerView.getContext(), drawableRes));
        recyclerView.addItemDecoration(divider);
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        // Compares loopers: a thread without a looper has null here and fails the check too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
