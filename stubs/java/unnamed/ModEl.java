/*
 * One modifier element. What it does is given by the interfaces it implements: Layout (changes the
 * constraints going in and the size coming out), Draw (draws in its box), Input (takes taps),
 * Info (what the tree printout shows) or parent data (getParentData, read by Row/Column).
 */
package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.Modifier;

import java.util.List;

public abstract class ModEl implements UiModifier {
    @Override public final List<Object> elements() { return List.of(this); }

    @Override public final Modifier then(Modifier other) { return ModChain.join(this, other); }

    public interface Layout {
        /** Constraints for what is inside, from the constraints this element gets. */
        long inner(long c);

        /** Outer size and the offset of the inner box: {w, h, dx, dy}, from the inner size. */
        int[] outer(int w, int h, long c);
    }

    public interface Draw {
        void draw(Canvas canvas, int l, int t, int r, int b);
    }

    public interface Input {
        /** Handles a tap at (x, y) in the element's w by h box; false when disabled. */
        boolean tap(float x, float y, int w, int h);
    }

    public interface Info {
        /** Words the printout shows for the node, e.g. "Switch checked=true". */
        String info();
    }

    /** Parent data (weight) read by the parent's policy; null when the element has none. */
    public Object parentData() { return null; }

    /** Applies to what is drawn after it: a rectangle clip. */
    public boolean clips() { return false; }
}
