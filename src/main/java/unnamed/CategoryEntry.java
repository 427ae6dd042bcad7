package unnamed;

import java.util.ArrayList;

public final class CategoryEntry {
    public final int code;
    public final ArrayList items;

    public CategoryEntry(int i, ArrayList arrayList) {
        this.code = i;
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        return ya5.a(this.code);
    }
}
