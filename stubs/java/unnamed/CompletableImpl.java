// Stand-in for kotlinx CompletableDeferred(Impl) under its short names (Completable, es0 with
// d0 = complete, q0 = completeExceptionally, G = await); each hands on to a real CompletableDeferred.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class CompletableImpl implements Completable {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public final boolean complete(Object value) {
        return deferred.complete(value);
    }
}

interface Completable {
    boolean complete(Object value);
}

final class es0 extends CompletableImpl {
    boolean d0(Object value) {
        return complete(value);
    }

    boolean q0(Throwable cause) {
        return deferred.completeExceptionally(cause);
    }

    @SuppressWarnings("unchecked")
    Object G(Continuation<?> continuation) {
        return deferred.await((Continuation<Object>) continuation);
    }
}
