/*
 * Stand-in for Compose's Composer under its readable name: the one implementation is o42; this
 * base class carries the two fields the app's Java code reads (inserting / compoundKeyHash, also
 * as T / U) and the readable calls, which o42 implements.
 */
package unnamed;

public abstract class Composer implements ComposerScope {
    /** True while the group just started is new in this pass (its node must be created). */
    public boolean T;
    public boolean inserting;
    /** Hash of the keys of the open groups. */
    public long U;
    public long compoundKeyHash;

    public abstract void startRestartGroup(int key);
    public abstract RestartScope endRestartGroup();
    public abstract void startReplaceGroup(int key);
    public abstract void startMovableGroup(int key, Object dataKey);
    public abstract void end(boolean node);
    public abstract boolean shouldExecute(int skip, boolean execute);
    public abstract void skipToGroupEnd();
    public abstract void startDefaults();
    public abstract void endDefaults();
    public abstract boolean defaultsInvalid();
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract boolean changed(Object value);
    public abstract boolean changedInstance(Object value);
    public abstract Object consume(Object local);
    public abstract void startReusableNode();
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract LocalValues currentLocalMap();

    public final void endNodeGroup(boolean node) { end(true); }
    public final boolean changedInt(int v) { return changed(v); }
    public final boolean changedBoolean(boolean v) { return changed(v); }
    public final boolean changedFloat(float v) { return changed(v); }
    public final boolean changedLong(long v) { return changed(v); }
    public final LocalValues currentLocals() { return currentLocalMap(); }
    public final Object read(Object local) { return consume(local); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final void endGroup(boolean node) { end(node); }
}
