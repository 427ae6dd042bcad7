// Stand-ins for kotlinx.coroutines types the Java library code names only as types or
// markers (DisposableHandle, CancellableContinuation, CoroutineContext.Element/Key, SelectInstance,
// CoroutineExceptionHandler's context), and small internals: BufferedChannel (y60) with its
// closed marker (a70.l), a select cancellation handler (k6), MutexImpl (lm3) and SemaphoreImpl
// (fy4) over the real Mutex and Semaphore.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

interface cf1 extends DisposableHandle {
}

interface nj0 extends CancellableContinuation<Object> {
}

interface BaseCallback extends CoroutineContext.Element {
}

interface CallContext extends CoroutineContext {
}

interface k01 extends CoroutineContext.Key<CoroutineContext.Element> {
}

interface nw4 {
}

// A cancellation callback given the cause.
interface fn1 extends y22 {
}

final class a70 {
    static final Object l = new Object();
}

final class y60 {
    static final AtomicLongFieldUpdater<y60> b0 = AtomicLongFieldUpdater.newUpdater(y60.class, "sendersAndCloseStatus");
    volatile long sendersAndCloseStatus;

    RuntimeException q() {
        return new ClosedReceiveChannelException("Channel was closed");
    }
}

// Select's onCancellation for a received element; this channel has no undelivered-element hook.
final class k6 implements o32 {
    k6(Object element, Object channel, Object select, byte kind) {
    }

    @Override
    public Object d(Object cause, Object value, Object context) {
        return kotlin.Unit.INSTANCE;
    }
}

final class km3 {
}

final class lm3 {
    static final AtomicReferenceFieldUpdater<lm3, Object> i =
            AtomicReferenceFieldUpdater.newUpdater(lm3.class, Object.class, "owner");
    volatile Object owner;
    final Mutex mutex = MutexKt.Mutex(false);

    @SuppressWarnings("unchecked")
    Object e(Continuation<?> continuation) {
        return mutex.lock(null, (Continuation<kotlin.Unit>) continuation);
    }

    void g(Object owner) {
        mutex.unlock(owner);
    }
}

final class fy4 {
    final Semaphore semaphore = SemaphoreKt.Semaphore(1, 0);

    void c() {
        semaphore.release();
    }
}

/** kotlinx's DefaultDelay (u71.a): schedule hands a timed task on to it. */
final class u71 {
    static final u71 a = new u71();

    cf1 schedule(long timeMillis, Runnable task, CoroutineContext context) {
        DisposableHandle handle = kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, task, context);
        return handle::dispose;
    }
}
