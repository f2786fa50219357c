// Stand-in for the shrunk name of kotlin.jvm.functions.Function0: the same type as u.n.b.Function0.
package u.n.b;

public interface a<R> extends Function0<R> {
}
