/* Stand-ins for Compose foundation's interactions and its input-method wrappers that a merged collector touches. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Interaction. */
interface rm2 {
}

/** PressInteraction.Press. */
final class ca4 implements rm2 {
}

/** PressInteraction.Release. */
final class da4 implements rm2 {
}

/** PressInteraction.Cancel. */
final class ba4 implements rm2 {
}

/** DragInteraction.Start. */
final class nx1 implements rm2 {
}

/** DragInteraction.Stop. */
final class ox1 implements rm2 {
}

/** ComposeInputMethodManagerImpl: the view (Y) and its InputMethodManager (o, also C). */
final class vk2 {
    public final Object Y;

    vk2(View view) { Y = view; }

    public InputMethodManager o() {
        return (InputMethodManager) ((View) Y).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public InputMethodManager C() { return o(); }

    /** Restarts input on the view. */
    public void F() { o().restartInput((View) Y); }
}

/** Cursor-anchor-info controller: c is the input method manager wrapper. */
final class w11 {
    public final vk2 c;

    w11(vk2 c) { this.c = c; }
}
