// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under its short names.
package unnamed;

/**
 * Each lookup wraps the given Java class in a new ClassKey.
 */
public class Reflection {
    public static ClassKey getOrCreateKotlinClass(Class<?> jClass) {
        return new ClassKey(jClass);
    }
}

final class KClasses extends Reflection {
    static ClassKey of(Class<?> jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}

final class ti7 extends Reflection {
    static ClassKey b(Class<?> jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}

final class lj4 extends Reflection {
    static ClassKey a(Class<?> jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}
