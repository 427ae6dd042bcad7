/*
 * Holds an int code and a list, both set once in the constructor. The string form comes from the
 * code alone, through ya5.a.
 */
package unnamed;

import java.util.ArrayList;

public final class CategoryEntry {
    public final int code;
    public final ArrayList items;

    public CategoryEntry(int code, ArrayList items) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final String toString() {
        return ya5.a(this.code);
    }
}
