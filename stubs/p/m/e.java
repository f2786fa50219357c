// Stand-in for the androidx data-binding runtime: shrunk name of androidx.databinding.DataBindingComponent.
package p.m;

public interface e extends androidx.databinding.DataBindingComponent {
}
