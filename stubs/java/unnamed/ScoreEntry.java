/*
 * Stand-in for Compose's LayoutNode under the name the semantics comparator and some screens use;
 * Q0 is the node constructor handed to createNode. Every node is a yt2.
 */
package unnamed;

public abstract class ScoreEntry {
    public static final vg1 Q0 = new vg1((byte) 0);

    /** zIndex */
    public float score() { return 0f; }

    /** place order */
    public int sortKey() { return 0; }
}
