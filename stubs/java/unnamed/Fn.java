/*
 * Calls a function object whichever name it carries: the short-named Kotlin function interfaces
 * (y22, m32, o32) or Kotlin's own Function0..3. The stand-ins use it for blocks callers hand in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Fn {
    private Fn() {}

    public static Object call0(Object f) {
        return ((Function0) f).invoke();
    }

    public static Object call1(Object f, Object a) {
        if (f instanceof y22) return ((y22) f).b(a);
        return ((Function1) f).invoke(a);
    }

    public static Object call2(Object f, Object a, Object b) {
        if (f instanceof m32) return ((m32) f).m(a, b);
        return ((Function2) f).invoke(a, b);
    }

    public static Object call3(Object f, Object a, Object b, Object c) {
        if (f instanceof o32) return ((o32) f).d(a, b, c);
        return ((Function3) f).invoke(a, b, c);
    }
}
