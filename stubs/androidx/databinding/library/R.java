// Stand-in for the androidx data-binding runtime's resource class androidx.databinding.library.R:
// the view-tag key a binding is stored under, the app's own id resource (View.setTag(int, Object)
// takes only app resource ids).
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = in.dortavel.scanner.R.id.dataBinding;
    }
}
