/*
 * Binds the no-internet screen, whose image, heading, error message and retry view are found by
 * id. mapBindings() fills five slots with the root at 0, and the constructor casts them into
 * ErrorBindingBase, which keeps only the retry view. e() sets the dirty flag and requests a
 * rebind, executeBindings() clears it, and hasPendingBindings() reports it, each under the
 * binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

public class NoInternetBinding extends ErrorBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_ooops, 1);
        viewIdMap.put(R.id.img_no_internet, 2);
        viewIdMap.put(R.id.error_msg, 3);
        viewIdMap.put(R.id.retry, 4);
    }

    public NoInternetBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private NoInternetBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments run alphabetically by id, so the retry view in slot 4 lands in the third
        // parameter and becomes messageText in the base.
        super(component, view, 0, (TextView) views[3], (ImageView) views[2], (TextView) views[4], (TextView) views[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        e();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest value written by e() or executeBindings() on
        // another thread.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
