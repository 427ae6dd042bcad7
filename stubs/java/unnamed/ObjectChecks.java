// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under its short helper names.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

final class ObjectsUtil extends ObjectChecks {
}

final class Equality extends ObjectChecks {
    static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}

final class Equivalences extends ObjectChecks {
    static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}

final class yn2 extends ObjectChecks {
    static boolean c(Object first, Object second) {
        return areEqual(first, second);
    }
}
