/* Stand-ins for the holders of Compose's Alignment constants under each name callers use. */
package unnamed;

/** Obfuscated CommonCallbacks' alignment statics: j0 Top, k0 CenterVertically, m0 Start, BOTTOM_LEFT top start. */
final class o62 {
    public static final EdgeBias j0 = new EdgeBias(-1f);
    public static final p20 k0 = new p20(0f);
    public static final EdgeBias l0 = new EdgeBias(1f);
    public static final AxisBias m0 = new AxisBias(-1f);
    public static final AxisBias START_EDGE = m0;
    public static final AxisBias MIDDLE_EDGE = new AxisBias(0f);
    public static final PointBias BOTTOM_LEFT = new PointBias(-1f, -1f);
    /** Window bounds on API 29: the display's size. */
    public static final WindowBoundsCalculator p0 = activity -> {
        android.graphics.Rect r = new android.graphics.Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(r);
        return r;
    };
}

final class Alignments {
    public static final PointBias CENTER = new PointBias(0f, 0f), center = CENTER;
    public static final PointBias topStart = o62.BOTTOM_LEFT;
    public static final AxisBias MIDDLE_EDGE = o62.MIDDLE_EDGE, centerHorizontally = MIDDLE_EDGE;
    public static final AxisBias horizontalStart = o62.m0;
    public static final p20 verticalCenter = o62.k0;
    public static final EdgeBias verticalTop = o62.j0;
}
