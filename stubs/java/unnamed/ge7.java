/* Stand-in for Compose's Updater: d applies a node setter to the node being emitted; c is a no-op step. */
package unnamed;

public class ge7 {
    public static void d(Object setter, Composer composer, Object value) { ((o42) composer).apply(setter, value); }

    public static void c(Composer composer) {}

    public static void set(Object setter, Composer composer, Object value) { d(setter, composer, value); }

    public static void commitKey(Composer composer) {}

    public static void applyKeyHash(Composer composer) {}

    public static void apply(Composer composer) {}

    /** LazyColumn (merged into these statics): state, modifier, contentPadding, arrangement and content (a LazyListScope block). */
    public static void b(int changed, int mask, Object a3, Object arrangement, Object a5, Object a6, Object a7, Object content,
            Composer c, Object state, Object modifier, Object padding, boolean reverse) {
        LazyLists.column(c, (androidx.compose.ui.Modifier) modifier, arrangement, null, (rz3) padding, content);
    }

    public static void lazyColumn(int changed, int mask, Object a3, Object arrangement, Object a5, Object a6, Object a7,
            Object content, Composer c, Object state, Object modifier, Object padding, boolean reverse) {
        b(changed, mask, a3, arrangement, a5, a6, a7, content, c, state, modifier, padding, reverse);
    }
}
