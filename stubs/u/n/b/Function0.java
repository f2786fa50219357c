// Stand-in for kotlin.jvm.functions.Function0 under its shrunk package, handing on to it.
package u.n.b;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
