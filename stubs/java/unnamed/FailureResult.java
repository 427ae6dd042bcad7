// Stand-in for kotlin.Result.Failure, the box runCatching leaves for a thrown exception (callers
// test it with instanceof). ResultChecker reads it and kotlin's own failures alike.
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}

final class nm4 extends FailureResult {
    nm4(Throwable exception) {
        super(exception);
    }
}
