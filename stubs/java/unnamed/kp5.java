/* Stand-in for Compose's TextStyle (short name); see TextStyleSpec. */
package unnamed;

public class kp5 extends TextStyleSpec {
    public kp5(long color, long fontSize, Object fontWeight) { super(color, fontSize, fontWeight); }
}
