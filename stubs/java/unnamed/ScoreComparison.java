// Stand-in for kotlin.jvm.internal.Intrinsics helpers (areEqual, compareValues, uninitialized
// property) under the name the app's Java code gives them.
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreComparison extends ObjectChecks {
    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compareKeys(Comparable<?> first, Comparable<?> second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
