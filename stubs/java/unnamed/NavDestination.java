/*
 * Stands in for Navigation's NavDestination of a composable route: its route pattern (Y, whose b
 * is the destination id) and the composable content NavHost shows for an entry.
 */
package unnamed;

public final class NavDestination {
    public final NavRoute Y;
    public final jt0 content;

    public NavDestination(NavRoute route, jt0 content) {
        this.Y = route;
        this.content = content;
    }
}
