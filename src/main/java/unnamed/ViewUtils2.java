/*
 * View and MotionEvent helpers: one builds a view's transform matrix ending in window coordinates,
 * one turns off force dark, and one checks that a pointer's raw coordinates are finite.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewUtils2 {
    public static final void computeViewMatrix(View $this$computeViewMatrix, float[] matrixValues, Matrix mutableMatrix, int[] ancestorLocation) {
        ViewParent currentParent;
        mutableMatrix.reset();
        $this$computeViewMatrix.transformMatrixToGlobal(mutableMatrix);
        View ancestorCandidate = $this$computeViewMatrix;
        while (true) {
            currentParent = ancestorCandidate.getParent();
            if (!(currentParent instanceof View)) {
                break;
            }
            ancestorCandidate = (View) currentParent;
        }
        View ancestor = ancestorCandidate;
        // ancestorLocation is only scratch space; it is overwritten twice and ends holding the
        // window position.
        ancestor.getLocationOnScreen(ancestorLocation);
        int x1 = ancestorLocation[0];
        int y1 = ancestorLocation[1];
        ancestor.getLocationInWindow(ancestorLocation);
        int x2 = ancestorLocation[0];
        int y2 = ancestorLocation[1];
        float offsetX = x2 - x1;
        float offsetY = y2 - y1;
        // The shift is the root view's window position minus its screen position. A root at (0,
        // 100) on screen and (0, 0) in its window adds (0, -100).
        mutableMatrix.postTranslate(offsetX, offsetY);
        MatrixUtil.copyInto(mutableMatrix, matrixValues);
    }

    public static final void disableForceDark(View $this$disableForceDark) {
        $this$disableForceDark.setForceDarkAllowed(false);
    }

    public static final boolean isPointerValid(MotionEvent $this$isPointerValid, int pointerIndex) {
        float rawX = $this$isPointerValid.getRawX(pointerIndex);
        // Masking off the sign bit and comparing with the all-ones exponent pattern accepts only
        // finite values, so a NaN or infinite x or y fails.
        if ((Float.floatToRawIntBits(rawX) & Integer.MAX_VALUE) < 2139095040) {
            float rawY = $this$isPointerValid.getRawY(pointerIndex);
            if ((Float.floatToRawIntBits(rawY) & Integer.MAX_VALUE) < 2139095040) {
                return true;
            }
        }
        return false;
    }
}
