/*
 * Builds one shared uj1 at class load around a vg1 and exposes it as DEFAULT.
 */
package unnamed;

public abstract class ScreenDefaults {
    public static final uj1 DEFAULT;

    static {
        final vg1 factory = new vg1((byte) 29);
        DEFAULT = new uj1(factory, (byte) 1);
    }
}
