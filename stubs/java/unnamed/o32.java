// Stand-in for kotlin.jvm.functions.Function3 with invoke renamed d.
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Every invoke call forwards to d.
 */
public interface o32 extends Function3<Object, Object, Object, Object> {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
