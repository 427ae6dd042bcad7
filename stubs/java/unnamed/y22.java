// Stand-in for kotlin.jvm.functions.Function1 with invoke renamed b; Kotlin callers still call invoke.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface y22 extends Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
