/*
 * An item of the recitation controller as the reader sees it: only the mushaf page it is on, which
 * the reader's pager follows. QuestionItem is the one implementation.
 */
package unnamed;

public abstract class ControllerItem {
    public final int page;

    protected ControllerItem(int page) {
        this.page = page;
    }
}
