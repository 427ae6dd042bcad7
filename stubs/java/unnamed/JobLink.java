// Adapter: a real kotlinx Job (what launch returns) under the short job names; cancel and the
// completion callbacks hand on to it.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class JobLink implements ScopeCompat, CancellableTask {
    public final Job job;

    public JobLink(Job job) {
        this.job = job;
    }

    @Override
    public final void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object onCompletion(Function1<? super Throwable, ?> handler) {
        return job.invokeOnCompletion((Function1<? super Throwable, Unit>) handler);
    }

    // invokeOnCompletion under its short name.
    public final Object N(Function1<? super Throwable, ?> handler) {
        return onCompletion(handler);
    }

    @Override
    public final String toString() {
        return job.toString();
    }
}
