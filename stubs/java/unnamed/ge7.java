/* Stand-in for Compose's Updater: d applies a node setter to the node being emitted; c is a no-op step. */
package unnamed;

public class ge7 {
    public static void d(Object setter, Composer composer, Object value) { ((o42) composer).apply(setter, value); }

    public static void c(Composer composer) {}

    public static void set(Object setter, Composer composer, Object value) { d(setter, composer, value); }

    public static void commitKey(Composer composer) {}

    public static void applyKeyHash(Composer composer) {}

    public static void apply(Composer composer) {}
}
