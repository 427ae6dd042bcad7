/* Stand-in for Compose's DerivedSnapshotState (derivedStateOf): its value is the block's, computed at each read. */
package unnamed;

public final class mc1 implements l95, androidx.compose.runtime.State {
    private final Object block;

    public mc1(Object block, Object policy) { this.block = block; }

    @Override public Object getValue() { return Fn.call0(block); }
}
