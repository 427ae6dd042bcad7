/*
 * Stand-in for Compose's TextStyle under its readable name: colour (packed, 16 unspecified), font
 * size (packed sp, 0 unspecified) and weight; every style object is a kp5.
 */
package unnamed;

public abstract class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;

    TextStyleSpec(long color, long fontSize, Object fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** copy$default: a mask bit set keeps the style's own value (bit 0 color, 1 fontSize, 2 fontWeight). */
    public static kp5 copy(TextStyleSpec s, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
            int a6, long lineHeight, Object a8, int mask) {
        return new kp5((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight);
    }
}
