// Stand-in for kotlinx BuildersKt under its short name: f = launch, a = async, h = withContext.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class gh7 extends CoroutineScopes {
    public static JobLink f(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<?, ?, ?> block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Deferred<Object> a(CoroutineScope scope, CoroutineContext context,
            Function2<?, ?, ?> block, int mask) {
        // Unlike kotlinx async, which takes a start argument, this always uses
        // CoroutineStart.DEFAULT and ignores mask.
        return BuildersKt.async(scope, context(context), CoroutineStart.DEFAULT, new BlockLink(block));
    }

    @SuppressWarnings("unchecked")
    public static Object h(CoroutineContext context, Function2<?, ?, ?> block,
            Continuation<?> continuation) {
        return BuildersKt.withContext(context(context), new BlockLink(block), (Continuation<Object>) continuation);
    }
}
