// Stand-in for the shrunk name of androidx.lifecycle.ViewModel, handing on to it.
package p.s;

public abstract class y extends androidx.lifecycle.ViewModel {
}
