// Stand-in for kotlin ResultKt.throwOnFailure and Result.exceptionOrNull (rm6, qm4): a resumed
// value that is a failure (kotlin's own or FailureResult) is thrown or returned.
package unnamed;

import kotlin.ResultKt;

public class ResultChecker {
    public static void throwOnFailure(Object value) {
        if (value instanceof FailureResult) {
            ResultChecker.<RuntimeException>sneaky(((FailureResult) value).exception);
        }
        ResultKt.throwOnFailure(value);
    }

    public static void check(Object value) {
        throwOnFailure(value);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable failure) throws T {
        throw (T) failure;
    }
}

final class rm6 extends ResultChecker {
    static void c(Object value) {
        throwOnFailure(value);
    }
}

final class qm4 {
    static Throwable a(Object value) {
        try {
            ResultChecker.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
