// Stand-in for the androidx data-binding runtime: shrunk name of androidx.databinding.library.R.id.
package p.m.i;

public final class a {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
