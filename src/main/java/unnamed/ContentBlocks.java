/*
 * The composable singletons that TextDiff carries (ComposableLambdaImpl blocks taking the
 * composer and its changed flags). No caller runs them, so they draw nothing;
 * ContentBlockSet is the same class under its other name.
 */
package unnamed;

public class ContentBlocks implements m32 {
    public final byte kind;

    public ContentBlocks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

final class ContentBlockSet extends ContentBlocks {
    ContentBlockSet(byte kind) {
        super(kind);
    }
}
