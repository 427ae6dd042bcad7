/*
 * Stand-ins for Compose's BiasAlignment family: a bias from -1 (start/top) to 1 (end/bottom) puts a
 * child at (space - size) * (1 + bias) / 2.
 */
package unnamed;

final class Bias {
    static int at(float bias, int size, int space) { return Math.round((space - size) * (1 + bias) / 2f); }
}

/** Alignment.Horizontal (short name). */
interface o20 extends HorizontalAlign {
}
