/* Stand-in for Compose's LazyListScope: item declares one item, items count of them (content takes the index). */
package unnamed;

public interface ListScope {
    LazyState listState = null;

    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);

    /** item$default(scope, key, content). */
    static void addItem(ListScope scope, Object key, Object content, int mask) { scope.item(key, null, content); }
}
