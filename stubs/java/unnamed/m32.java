// Stand-in for kotlin.jvm.functions.Function2 with invoke renamed m; Kotlin callers still call invoke.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface m32 extends Function2<Object, Object, Object> {
    Object m(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return m(first, second);
    }
}
