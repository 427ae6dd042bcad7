/*
 * Helpers for pointer input and logging. minScale and dispatchTranslated unpack two floats from
 * one long, with the high 32 bits as x and the low 32 bits as y. getLogger hands out LogEvent
 * objects from a single LogCache, created lazily and shared through the static cache field.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventUtil {
    public static LogCache cache;

    /**
     * Returns the smaller per-axis ratio of post over pre. For example, pre (2, 4) and post (3, 2)
     * give min(1.5, 0.5) = 0.5.
     */
    public static final float minScale(long preScale, long postScale) {
        float preScaleX = Float.intBitsToFloat((int) (preScale >> 32));
        float postScaleX = Float.intBitsToFloat((int) (postScale >> 32));
        float fx = postScaleX / preScaleX;
        float preScaleY = Float.intBitsToFloat((int) (preScale & 4294967295L));
        float postScaleY = Float.intBitsToFloat((int) (4294967295L & postScale));
        float fy = postScaleY / preScaleY;
        return Math.min(fx, fy);
    }

    public static final void dispatchTranslated(PointerEventHolder pointerEvent, long offset, OneArgFunction dispatchMotionEvent, boolean forceCancel) {
        MotionEvent event = pointerEvent.motionEvent();
        if (event != null) {
            int originalAction = event.getAction();
            if (forceCancel) {
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            int offsetXBits = (int) (offset >> 32);
            float offsetX = -Float.intBitsToFloat(offsetXBits);
            float offsetY = -Float.intBitsToFloat((int) (4294967295L & offset));
            event.offsetLocation(offsetX, offsetY);
            dispatchMotionEvent.accept(event);
            // Location and action are restored after dispatch, so the caller's event is left as it
            // was.
            event.offsetLocation(Float.intBitsToFloat(offsetXBits), Float.intBitsToFloat((int) (4294967295L & offset)));
            event.setAction(originalAction);
            return;
        }
        IllegalStateReporter.reportError("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static LogEvent getLogger(String category) {
        synchronized (MotionEventUtil.class) {
            // Both required options are always set here
            byte setFlags = (byte) ((byte) (0 | 1) | 2);
            if (setFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            LogEvent log;
            LogEventKey key = new LogEventKey(category, 1);
            // The nested lock on the same class is reentrant. It guards the lazy creation of the
            // shared cache, which happens at most once.
            synchronized (MotionEventUtil.class) {
                LogCache logCache = cache;
                if (logCache == null) {
                    logCache = new LogCache((byte) 2);
                    cache = logCache;
                }
                // The lookup uses the category with a fixed second key value of 1.
                log = (LogEvent) logCache.obtain(key);
            }
            return log;
        }
    }
}
