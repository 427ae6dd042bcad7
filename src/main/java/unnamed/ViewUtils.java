/*
 * Holds view and subtitle helpers. findLifecycleOwner climbs the view parents through ef7.b until
 * a view carries a qz2 tag. emitSegments splits a subtitle's event times into s11 segments from a
 * start time onward, and can wrap around to emit the earlier ones afterwards.
 * computeViewMatrix builds a view's transform matrix ending in window coordinates, disableForceDark
 * turns off force dark, and isPointerValid checks that a pointer's raw coordinates are finite.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.prisania.app.R;

import java.util.List;

public abstract class ViewUtils {
    public static final qz2 findLifecycleOwner(View view) {
        View current = view;
        while (current != null) {
            // Each level is checked before climbing, so a tag on the starting view wins over any
            // parent's tag. The walk returns null once a parent is not a View.
            Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
            qz2 owner = tag instanceof qz2 ? (qz2) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ef7.b(current);
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Walks up the parent chain when no hint has been set; the parents are not otherwise inspected.
    public static void walkHintParents(EditorInfo info, InputConnection ic, TextView editor) {
        if (ic != null && info.hintText == null) {
            for (ViewParent parent = editor.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Emits the span from event index to index + 1. The last index only calls xw4.b and emits
     * nothing, and a span of zero or less is dropped.
     */
    public static void emitSegment(yc5 subtitle, int index, wx0 output) {
        long time = subtitle.k(index);

        List cues = subtitle.n(time);
        if (!cues.isEmpty()) {
            if (index == subtitle.q() - 1) {
                xw4.b();
            } else {
                long duration = subtitle.k(index + 1) - subtitle.k(index);
                if (duration > 0L) output.accept(new s11(time, duration, cues));
            }
        }
    }

    public static void emitSegments(yc5 subtitle, final fd5 options, wx0 output) {
        final long startTime = options.b;
        // The value -9223372036854775807L means no start time was given, so iteration starts at
        // index 0 and no split segment is made.
        int startIndex = startTime == -9223372036854775807L
                ? 0
                : subtitle.i(startTime);
        if (startIndex == -1) {
            // A result of -1 puts startIndex at the end, so the main loop emits nothing.
            startIndex = subtitle.q();
        }
        // An event that lies exactly at startTime is pulled back in, so its segment is emitted
        // whole rather than split.
        if (startIndex > 0 && subtitle.k(startIndex - 1) == startTime) {
            --startIndex;
        }

        int splitAtStart = 0;
        if (startTime != -9223372036854775807L && startIndex < subtitle.q()) {
            List cues = subtitle.n(startTime);
            long nextTime = subtitle.k(startIndex);
            // For example, with events at 0, 1000 and 2000, startTime 1500, and subtitle.i giving
            // 2, the cues at 1500 are emitted as the segment [1500, +500].
            if (!cues.isEmpty() && startTime < nextTime) {
                output.accept(new s11(startTime, nextTime - startTime, cues));
                splitAtStart = 1;
            }
        }

        for (int i = startIndex; i < subtitle.q(); ++i) {
            emitSegment(subtitle, i, output);
        }

        if (options.a) {
            if (splitAtStart != 0) {
                // Stepping back to the split event makes the wrap-around loop stop before it. The
                // tail of that event, up to startTime, is emitted afterwards; in the example above
                // that gives the segments [0, +1000] and then [1000, +500].
                --startIndex;
            }

            for (int i = 0; i < startIndex; ++i) {
                emitSegment(subtitle, i, output);
            }

            if (splitAtStart != 0) {
                List cues = subtitle.n(startTime);
                long segmentStart = subtitle.k(startIndex);
                long duration = startTime - subtitle.k(startIndex);
                output.accept(new s11(segmentStart, duration, cues));
            }
        }
    }

    public static final void computeViewMatrix(View view, float[] matrixValues, Matrix mutableMatrix, int[] ancestorLocation) {
        ViewParent currentParent;
        mutableMatrix.reset();
        view.transformMatrixToGlobal(mutableMatrix);
        View ancestor = view;
        while (true) {
            currentParent = ancestor.getParent();
            if (!(currentParent instanceof View)) {
                break;
            }
            ancestor = (View) currentParent;
        }
        // ancestorLocation is only scratch space; it is overwritten twice and ends holding the
        // window position.
        ancestor.getLocationOnScreen(ancestorLocation);
        int screenX = ancestorLocation[0];
        int screenY = ancestorLocation[1];
        ancestor.getLocationInWindow(ancestorLocation);
        int windowX = ancestorLocation[0];
        int windowY = ancestorLocation[1];
        float offsetX = windowX - screenX;
        float offsetY = windowY - screenY;
        // The shift is the root view's window position minus its screen position. A root at (0,
        // 100) on screen and (0, 0) in its window adds (0, -100).
        mutableMatrix.postTranslate(offsetX, offsetY);
        MatrixUtil.copyInto(mutableMatrix, matrixValues);
    }

    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static final boolean isPointerValid(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        // Masking off the sign bit and comparing with the all-ones exponent pattern accepts only
        // finite values, so a NaN or infinite x or y fails.
        if ((Float.floatToRawIntBits(rawX) & Integer.MAX_VALUE) < 2139095040) {
            float rawY = event.getRawY(pointerIndex);
            if ((Float.floatToRawIntBits(rawY) & Integer.MAX_VALUE) < 2139095040) {
                return true;
            }
        }
        return false;
    }
}
