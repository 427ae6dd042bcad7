// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (the compiler's continuation of a
// suspend function): it is the real class, so its frames run on kotlin's own resume loop.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendFunctionContinuation extends ContinuationImpl implements jz0 {
    public SuspendFunctionContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final void h(Object result) {
        resumeWith(ContinuationLink.kotlinResult(result));
    }

    @Override
    public final CoroutineContext s() {
        return getContext();
    }
}
