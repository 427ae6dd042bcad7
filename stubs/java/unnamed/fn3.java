/*
 * Stands in for Navigation's NavBackStackEntry: one visit of a destination with the arguments its
 * route gave. id stays the same while the entry is on a stack (also when saved and restored), so
 * NavHost keys the entry's composition by it.
 */
package unnamed;

import android.os.Bundle;

public final class fn3 {
    public final int id;
    public final NavDestination destination;
    public final Bundle arguments;

    public fn3(int id, NavDestination destination, Bundle arguments) {
        this.id = id;
        this.destination = destination;
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + destination.Y.route + ", " + arguments + ")";
    }
}
