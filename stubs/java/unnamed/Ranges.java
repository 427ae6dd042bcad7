// Stand-ins for kotlin.ranges.RangesKt.coerceIn, kotlin.math roundToInt, Random.Default and
// CloseableKt.closeFinally under their short holder names.
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

class Ranges {
    static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

final class MathUtil extends Ranges {
    static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }
}

final class RangeUtil {
    static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

final class fl6 {
    static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    static int d(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

final class MathUtils {
    static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}

final class Randoms {
    static final Random DEFAULT = Random.Default;
}

class Closeables {
    static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

final class vj7 extends Closeables {
    static void b(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}

// kotlin CharsKt.checkRadix.
final class kj7 {
    static int a(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}

// kotlinx.atomicfu atomic(Int): a box with one volatile int (jt.a).
final class sf7 {
    static jt b(int value) {
        jt box = new jt();
        box.a = value;
        return box;
    }
}

final class jt {
    volatile int a;
}

// kotlin.jvm.internal.Ref spilled by suspend state machines (type only), and Ref.ObjectRef with
// its element renamed X.
final class ij4 {
}

final class jj4 {
    Object X;
}

// kotlinx-datetime's number-parse error (errorMessage renamed describe).
interface qs3 {
    String describe();
}
