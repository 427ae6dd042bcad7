// Stand-in for kotlin's ClosedFloatingPointRange (start..endInclusive) as a slider's value range.
package unnamed;

public class FloatBounds {
    public final float start;
    public final float endInclusive;

    public FloatBounds(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}

final class ap0 extends FloatBounds {
    ap0(float start, float endInclusive) {
        super(start, endInclusive);
    }
}
