// Stand-in for the androidx data-binding runtime (androidx.databinding.ViewDataBinding), which no
// registry here serves. Holds the root, maps a layout's views into slots and keeps invalidateAll's
// shrunk name e() beside the real one for the bindings that override it; there are no binding
// expressions.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps only the root, the containing binding and the lifecycle owner; executeBindings,
 * hasPendingBindings, invalidateAll and setVariable are empty defaults here but abstract in the
 * real class.
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    /** The binding whose layout includes this one. */
    private ViewDataBinding mContainingBinding;
    private Object lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Per tagged view, the included layout names, their slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }

    public View getRoot() {
        return mRoot;
    }

    /** Runs the bindings when some are pending. */
    public void executePendingBindings() {
        // Since hasPendingBindings is false unless overridden, this does nothing by default; the
        // real method also defers to a containing binding.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** invalidateAll, under the shrunk name that some bindings override. */
    public void e() {
        invalidateAll();
    }

    /**
     * Only stores the owner; the real method also observes its lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected void requestRebind() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Puts the root in the slot its tag "layout/<name>_N" names, each view whose id is in
     * viewsWithIds in that slot, and each included layout's binding in its slot. Views that already
     * carry a binding are left alone.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        int row = -1;
        int underscore = tag instanceof String ? ((String) tag).lastIndexOf('_') : -1;
        // Non-root views tagged "binding_N" fill no slot here, unlike the real class; only the
        // root tag and viewsWithIds do.
        if (isRoot && underscore > 0 && ((String) tag).startsWith("layout")) {
            int index = Integer.parseInt(((String) tag).substring(underscore + 1));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            row = includes == null ? -1 : index;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = row >= 0 ? includeIndex(child.getTag(), includes.layouts[row]) : -1;
            if (include >= 0) {
                bindings[includes.indexes[row][include]] = DataBindingUtil.bind(component, child, includes.layoutIds[row][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The position in names of the layout that a tag "layout/<name>_0" names, or -1. */
    private static int includeIndex(Object tag, String[] names) {
        if (names == null || !(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }
}
