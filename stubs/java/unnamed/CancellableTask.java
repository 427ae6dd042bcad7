// Stand-in for kotlinx Job as the Recomposer's runner job: cancel, and a completion callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CancellableTask extends CancellableJob {
    Object onCompletion(Function1<? super Throwable, ?> handler);
}
