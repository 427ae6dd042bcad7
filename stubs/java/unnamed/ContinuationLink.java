// Adapter that lets a real kotlin Continuation pass where the app's Java code casts to jz0:
// it hands resumeWith and the context on to the wrapped continuation, a FailureResult as kotlin's own
// failure so that the continuation resumes with the exception.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationLink implements jz0 {
    public final Continuation<Object> target;

    private ContinuationLink(Continuation<Object> target) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    public static jz0 of(Object continuation) {
        if (continuation == null || continuation instanceof jz0) {
            return (jz0) continuation;
        }
        return new ContinuationLink((Continuation<Object>) continuation);
    }

    /** The result as kotlin's Result holds it: a FailureResult becomes kotlin's failure of its exception. */
    static Object kotlinResult(Object result) {
        return result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).exception) : result;
    }

    @Override
    public final void h(Object result) {
        target.resumeWith(kotlinResult(result));
    }

    @Override
    public final CoroutineContext s() {
        return target.getContext();
    }
}
