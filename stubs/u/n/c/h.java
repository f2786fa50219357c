// Stand-in for the shrunk name of kotlin.jvm.internal.Lambda, handing on to it.
package u.n.c;

public abstract class h<R> extends kotlin.jvm.internal.Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}
