/*
 * Stands in for the pieces of Material3's bottom-sheet drag handle that ComposeTag.dragHandle
 * uses: the handle's inner content (a w by h box) and the sheet tokens class it touches.
 */
package unnamed;

import kotlin.Unit;

/** DragHandle's surface content: the visible bar of the handle, width by height in dp. */
final class DragHandleContent implements m32 {
    private final float width, height;

    DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object m(Object composer, Object changed) {
        UiNodes.emit((Composer) composer, BoxPolicy.TOP_START, Mods.size(ih3.X, width, height), null);
        return Unit.INSTANCE;
    }
}

/** SheetBottomTokens; read only to load the class. */
final class SheetTokens {
    public static final int marker = 0;
}

/**
 * The drag handle's semantics block (a lambda class shared by kind; kind 2): it sets the handle's content
 * description. Semantics are kept as markers here and never run, so the block only holds it.
 */
final class LabelSemantics implements SemanticsBlock {
    final String label;

    LabelSemantics(String label, int kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "contentDescription=" + label;
    }
}

/** DragHandle's restart lambda: draws the handle again with the arguments of the pass that stored it. */
final class DragHandleRestart implements m32 {
    private final ComposeTag tag;
    private final UiModifier modifier;
    private final float width, height;
    private final ShapeSpec shape;
    private final long color;
    private final int changed;

    DragHandleRestart(ComposeTag tag, UiModifier modifier, float width, float height, ShapeSpec shape, long color, int changed) {
        this.tag = tag;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object changed) {
        tag.dragHandle(width, height, this.changed | 1, color, (ComposerScope) composer, modifier, shape);
        return Unit.INSTANCE;
    }
}
