// Stand-in for kotlin.coroutines.Continuation with resumeWith renamed h and getContext renamed s.
// Implementers written against the short names are real Continuations through the defaults.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface jz0 extends Continuation<Object> {
    void h(Object result);

    CoroutineContext s();

    @Override
    default void resumeWith(Object result) {
        h(result);
    }

    @Override
    default CoroutineContext getContext() {
        return s();
    }
}
