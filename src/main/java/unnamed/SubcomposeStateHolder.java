/*
 * Holds a SubcomposeState that is attached after construction, plus three Slot objects. Each Slot
 * is built with this holder and a distinct byte from 0 to 2. requireState is the checked way to
 * read state before it has been attached.
 */
package unnamed;

public final class SubcomposeStateHolder {
    public SubcomposeState state;
    public final ParentLayout parent;

    public final Slot primarySlot;
    public final Slot secondarySlot;
    public final Slot tertiarySlot;

    public final SubcomposeState requireState() {
        SubcomposeState subcomposeState = this.state;
        if (subcomposeState != null) {
            return subcomposeState;
        }
        // A null state, meaning it is not attached yet, goes to the reporter. The method returns
        // null only if the reporter returns.
        IllegalStateReporter.reportState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public SubcomposeStateHolder(ParentLayout parentLayout) {
        this.parent = parentLayout;
        this.primarySlot = new Slot(this, (byte)0);
        this.secondarySlot = new Slot(this, (byte)1);
        this.tertiarySlot = new Slot(this, (byte)2);
    }
}
