/*
 * Packs a Drawable's intrinsic width and height into one long as two raw float bit patterns, and
 * keeps a value built once at class load from le7.b with fy2.NONE and a vg1.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSizes {
    public static final ru2 lazyIntrinsicSize;

    static {
        lazyIntrinsicSize = le7.b(fy2.NONE, new vg1((byte) 1));
    }

    /**
     * The width goes in the upper 32 bits and the height in the lower 32. The mask stops the
     * height's sign extension from touching the upper half. For example, width 24 and height 48
     * give the float bits 0x41C00000 and 0x42400000, packed as 0x41C0000042400000.
     */
    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) {
            // Both halves hold NaN: the size is unspecified.
            return 9205357640488583168L;
        }
        float width = (float) drawable.getIntrinsicWidth();
        float height = (float) drawable.getIntrinsicHeight();
        return (((long) Float.floatToRawIntBits(height)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
    }
}
