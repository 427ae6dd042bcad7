/*
 * Stands in for Navigation's NavGraph: the destinations NavHost's builder registered, in order,
 * and the route it starts at.
 */
package unnamed;

import java.util.List;

public final class NavGraph {
    public final List<NavDestination> nodes;
    public final String startRoute;

    public NavGraph(List<NavDestination> nodes, String startRoute) {
        this.nodes = nodes;
        this.startRoute = startRoute;
    }
}
