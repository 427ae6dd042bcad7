/*
 * Stand-ins for Compose's animation API. Nothing animates here: an infinite transition's value is
 * its initial value, and specs only carry their numbers.
 */
package unnamed;

/** AnimationSpec. */
interface wx5 {
}

interface AnimSpec extends wx5 {
}

/** TweenSpec / InfiniteRepeatableSpec. */
final class wj2 implements AnimSpec {
    final int durationMillis;

    wj2(int durationMillis) { this.durationMillis = durationMillis; }
}

/** AnimationSpecKt: d tween, b infiniteRepeatable. */
final class ue7 {
    public static wj2 d(int durationMillis, int mask, Object easing) { return new wj2(durationMillis); }

    public static wj2 b(Object spec, int mask) { return spec instanceof wj2 ? (wj2) spec : new wj2(0); }
}

/** InfiniteTransition. */
final class ak2 {
}

/** An infinite transition's animated value; Z is its state. */
final class xj2 {
    public final StateCell Z;

    xj2(Object initial) { Z = new StateCell(initial); }
}

/** InfiniteTransitionKt: d rememberInfiniteTransition, a animateFloat (stays at its initial value). */
final class q67 {
    public static ak2 d(int changed, Composer c) {
        Object v = c.rememberedValue();
        if (v == xv6.EMPTY) {
            v = new ak2();
            c.updateRememberedValue(v);
        }
        return (ak2) v;
    }

    public static xj2 a(ak2 transition, float initial, float target, Object spec, Composer c, int changed, int mask) {
        Object v = c.rememberedValue();
        if (v == xv6.EMPTY) {
            v = new xj2(initial);
            c.updateRememberedValue(v);
        }
        return (xj2) v;
    }
}

final class Animatables {
    public static FloatAnimatable create(float initial) { return new FloatAnimatable(initial); }
}
