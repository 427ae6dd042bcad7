/* Stand-in for Composer.Empty's type under its readable name; the one instance is xv6.EMPTY. */
package unnamed;

public final class EmptyMarker extends xv6 {
}
