// Stand-in for the androidx data-binding runtime: shrunk name of
// androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the library's mapper, which binds
// no layout of its own.
package p.m.i.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class a extends p.m.c {
    @Override
    public ViewDataBinding b(p.m.e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(p.m.e component, View[] views, int layoutId) {
        return null;
    }
}
