// Stand-in for the shrunk name of androidx.navigation.ui.AppBarConfiguration. The real class is
// final, so this one builds it and keeps the shrunk fields: a = top-level destinations,
// b = openable (drawer) layout, c = fallback navigate-up listener; configuration = the real one.
package p.v.v;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

public final class c {
    public final Set<Integer> a;
    public final Openable b;
    public final b c;
    public final AppBarConfiguration configuration;

    public c(Set<Integer> topLevelDestinations, Openable openableLayout, b fallbackOnNavigateUpListener, Object unused) {
        this.a = topLevelDestinations;
        this.b = openableLayout;
        this.c = fallbackOnNavigateUpListener;
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(openableLayout)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build();
    }

    /** AppBarConfiguration.OnNavigateUpListener; a() = onNavigateUp(). */
    public interface b extends AppBarConfiguration.OnNavigateUpListener {
        boolean a();

        @Override
        default boolean onNavigateUp() {
            return a();
        }
    }
}
