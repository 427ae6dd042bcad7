/*
 * Immutable pair of a name and an int index, with two string key constants assigned in the static
 * initializer.
 */
package unnamed;

public final class IndexedName {
    public static final String KEY_NAME;
    public static final String KEY_INDEX;

    public final String name;

    public final int index;

    static {
        // Reads the shared value first so its class is initialized.
        String shared = SharedStrings.DEFAULT;
        KEY_NAME = "0";
        KEY_INDEX = "1";
    }

    public IndexedName(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
