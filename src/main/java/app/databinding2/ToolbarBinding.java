/*
 * Binds the toolbar layout, which has a Toolbar, a back button, left, title and right texts, and
 * two right-hand icons, with a LinearLayout as its root. mapBindings() fills eight slots, the root
 * at 0 and seven ids at 1 to 7, and the constructor casts them into BaseBinding's arguments. The
 * dirty flag is set by e(), cleared by executeBindings() and tested by hasPendingBindings(), each
 * under the binding's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dortavel.scanner.R;

public class ToolbarBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings() reports true until executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_go_back, 2);
        viewIdMap.put(R.id.toolbar_left_text, 3);
        viewIdMap.put(R.id.toolbar_title, 4);
        viewIdMap.put(R.id.toolbar_right_text, 5);
        viewIdMap.put(R.id.iv_right_one, 6);
        viewIdMap.put(R.id.iv_right_two, 7);
    }

    public ToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    // Builds the binding from the views mapped once from the layout.
    private ToolbarBinding(DataBindingComponent component, View view, Object[] views) {
        // The LinearLayout from slot 0 is the fourth argument. The rest follow id order, so
        // views[6] and views[7], the right-hand icons, come before the Toolbar in views[1].
        super(component, view, 0, (ImageView) views[2], (ImageView) views[6], (ImageView) views[7], (LinearLayout) views[0], (Toolbar) views[1], (TextView) views[3], (TextView) views[5], (TextView) views[4]);
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            // This gives the same result as testing for nonzero: 0 gives false, while -1 or the 1
            // set by e() gives true.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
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
