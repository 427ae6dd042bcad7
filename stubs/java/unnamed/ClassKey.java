// Stand-in for kotlin.reflect.KClass as the app's Java code uses it: a key for a Java class,
// built by Reflection.getOrCreateKotlinClass (and KClasses.of, ti7.b, lj4.a); c() is its
// qualified name, read from kotlin's own class reference.
package unnamed;

public final class ClassKey {
    public final Class<?> jClass;

    public ClassKey(Class<?> jClass) {
        this.jClass = jClass;
    }

    public final String c() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass).getQualifiedName();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).jClass == jClass;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }
}
