/*
 * Stands in for Material3's ButtonDefaults (short name): a the content padding (24 by 8 dp),
 * a(scheme) the filled button's colours.
 */
package unnamed;

public final class g70 {
    public static final vz3 a = new vz3(24f, 8f, 24f, 8f);

    public static f70 a(kq0 s) {
        return new f70(s.primary, s.onPrimary, dq0.b(s.onSurface, 0.12f), dq0.b(s.onSurface, 0.38f));
    }
}
