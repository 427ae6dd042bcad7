// Stand-in for a class of several roles: Kotlin's throw helpers (error(), require(), check())
// plus, built with a kind byte, the alignment function Arrangement.spacedBy is given (kind 7: the
// Top/Start alignment, which places content at offset 0).
package unnamed;

public class IllegalStateReporter implements m32 {
    public final byte kind;

    public IllegalStateReporter(byte kind) {
        this.kind = kind;
    }

    // (size, layout direction) -> offset of the content in the spare space.
    @Override
    public final Object m(Object size, Object layoutDirection) {
        return 0;
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportStateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void h(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k() {
        throw new IllegalStateException();
    }

    public static void a() {
        throw new UnsupportedOperationException();
    }
}

// The same merged shape under ReaderUi's name.
final class Helpers extends IllegalStateReporter {
    Helpers(byte kind) {
        super(kind);
    }

    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

// Outlined calls on types that have no live implementation here: reaching one is an error.
final class CallbackRunner {
    static void runPending() {
        throw new IllegalStateException("no pending callback implementation");
    }

    static void b() {
        throw new UnsupportedOperationException();
    }
}

final class ElementChecks {
    static void w(Object element) {
        element.getClass();
    }
}

final class ThreadAssert {
    static void g() {
        throw new java.util.NoSuchElementException();
    }

    static void reportEmpty() {
        throw new java.util.NoSuchElementException();
    }
}

final class ip1 {
    static void g() {
        throw new java.util.NoSuchElementException();
    }
}

final class xw4 {
    static void b() {
        throw new IllegalStateException();
    }
}

final class Unreachable {
    static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}

final class p11 {
    static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

final class NullValueReporter {
    static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
