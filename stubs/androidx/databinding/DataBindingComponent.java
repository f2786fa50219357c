// Stand-in for the androidx data-binding runtime: androidx.databinding.DataBindingComponent, the
// interface a data-binding build generates per app (empty here: no binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
