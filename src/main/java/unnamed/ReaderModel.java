/*
 * The reader view model's base, in Java because the lazy-list state type it holds is package-private;
 * and the page reference ReaderUi pairs with it.
 */
package unnamed;

public abstract class ReaderModel extends StoppableTask {
    public final ListScrollState listState = new ListScrollState();
}

final class NodeRef {
    public final String id;
    public final LazyState state;

    NodeRef(String id, LazyState state) {
        this.id = id;
        this.state = state;
    }
}
