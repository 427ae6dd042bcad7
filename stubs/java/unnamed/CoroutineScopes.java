// Stand-in for kotlinx CoroutineScope(), cancel and launch as static helpers; each hands on to
// kotlinx, the block running through BlockLink.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public class CoroutineScopes {
    public static ScopeLink create(CoroutineContext context) {
        return new ScopeLink(CoroutineScopeKt.CoroutineScope(MergedContext.unwrap(context)), null);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    static CoroutineContext context(CoroutineContext context) {
        return context == null ? EmptyCoroutineContext.INSTANCE : MergedContext.unwrap(context);
    }

    // mask is the $default bit set of kotlin's launch; a null context or start means the default.
    public static JobLink launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<?, ?, ?> block, int mask) {
        return new JobLink(BuildersKt.launch(scope, context(context), start == null ? CoroutineStart.DEFAULT : start,
                new BlockLink(block)));
    }
}
