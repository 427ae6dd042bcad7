/*
 * Builds one shared uj1 at class load around a vg1 and exposes it as DEFAULT.
 */
package unnamed;

public abstract class ScreenDefaults {
    public static final uj1 DEFAULT;

    static {
        DEFAULT = new uj1(new vg1((byte) 29), (byte) 1);
    }
}
