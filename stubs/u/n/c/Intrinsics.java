// Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk package: the same members as u.n.c.g.
package u.n.c;

public final class Intrinsics extends g {
}
