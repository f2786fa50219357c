// Not a stand-in: a bridge in NavigationUI's own package that makes its package-private
// destination match (whether the destination or one of its parent graphs is in the set) callable.
package androidx.navigation.ui;

import androidx.navigation.NavDestination;

import java.util.Set;

public final class NavigationUIAccess {
    private NavigationUIAccess() {
    }

    public static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        return NavigationUI.matchDestinations(destination, destinationIds);
    }
}
