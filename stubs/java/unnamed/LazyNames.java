/* Stand-ins for the other names of Compose's lazy list API; see LazyLists and wx2. */
package unnamed;

class LazyState extends wx2 {
}

final class ListScrollState extends LazyState {
}

/** rememberLazyListState. */
final class xx2 {
    public static LazyState a(Composer c) {
        Object v = c.rememberedValue();
        if (v == xv6.EMPTY) {
            v = new ListScrollState();
            c.updateRememberedValue(v);
        }
        return (LazyState) v;
    }
}
