// Stand-in for the shrunk name of androidx.lifecycle.LifecycleOwner, handing on to it.
package p.s;

public interface l_2 extends androidx.lifecycle.LifecycleOwner {
}
