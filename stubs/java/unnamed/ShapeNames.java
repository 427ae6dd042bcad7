/* Stand-ins for Compose's shape constants and factories under the names callers use; see yp4. */
package unnamed;

/** Shape of a graphics layer. */
interface LayerShape {
}

/** RectangleShape. */
final class j27 {
    public static final yp4 a = new yp4(0f, 0);
}

/** CircleShape. */
final class aq4 {
    public static final yp4 a = new yp4(0f, 50);
}

final class Shapes {
    public static yp4 rounded(float dp) { return new yp4(dp, 0); }
}
