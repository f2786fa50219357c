// Stand-in for the androidx data-binding runtime: shrunk name of androidx.databinding.DataBinderMapper,
// with a() = collectDependencies, b(...) and c(...) = the two getDataBinder overloads.
package p.m;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class c extends DataBinderMapper {
    public List<c> a() {
        return new ArrayList<>();
    }

    public abstract ViewDataBinding b(e component, View view, int layoutId);

    public abstract ViewDataBinding c(e component, View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(a());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b((e) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c((e) component, views, layoutId);
    }
}
