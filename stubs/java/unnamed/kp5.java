/* Stand-in for Compose's TextStyle: colour (packed, 16 unspecified), font size (packed sp, 0 unspecified), weight. */
package unnamed;

public class kp5 {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;

    public kp5(long color, long fontSize, Object fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
