/* Stand-ins for the holders of Compose's Alignment constants under each name callers use. */
package unnamed;

/** CommonCallbacks' alignment statics under short names: j0 Top, k0 CenterVertically, m0 Start, BOTTOM_LEFT top start (its companion's). */
final class o62 {
    public static final EdgeBias j0 = CommonCallbacks.LEFT_EDGE;
    public static final p20 k0 = new p20(0f);
    public static final EdgeBias l0 = CommonCallbacks.RIGHT_EDGE;
    public static final AxisBias m0 = CommonCallbacks.START_EDGE;
    public static final AxisBias START_EDGE = m0;
    public static final AxisBias MIDDLE_EDGE = CommonCallbacks.MIDDLE_EDGE;
    public static final PointBias BOTTOM_LEFT = CommonCallbacks.BOTTOM_LEFT;
    /** Window bounds on API 29: CommonCallbacks reads the configuration's window bounds. */
    public static final WindowBoundsCalculator p0 = new CommonCallbacks((byte) 0);
}

final class Alignments {
    public static final PointBias CENTER = new PointBias(0f, 0f), center = CENTER;
    public static final PointBias topStart = o62.BOTTOM_LEFT;
    public static final AxisBias MIDDLE_EDGE = o62.MIDDLE_EDGE, centerHorizontally = MIDDLE_EDGE;
    public static final AxisBias horizontalStart = o62.m0;
    public static final p20 verticalCenter = o62.k0;
    public static final EdgeBias verticalTop = o62.j0;
}
