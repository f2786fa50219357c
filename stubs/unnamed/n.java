// Stand-in for a shrunk static holder that merged androidx.navigation helpers:
// M = Navigation.findNavController(Activity, int); w0 = NavigationUI's destination match (whether
// the destination or one of its parent graphs is in the set), which the library keeps package-private.
package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.util.Set;

public final class n {
    private n() {
    }

    public static NavController M(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static boolean w0(NavDestination destination, Set<Integer> destinationIds) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (destinationIds.contains(current.getId())) {
                return true;
            }
        }
        return false;
    }
}
