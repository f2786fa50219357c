// Stand-in for androidx.lifecycle.Observer under its shrunk package, handing on to it.
package p.s;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
