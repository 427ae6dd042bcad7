// Stand-in for kotlinx BuildersKt.runBlocking(context, block) under its short name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class hh7 {
    public static Object b(CoroutineContext context, Function2<?, ?, ?> block) {
        try {
            return BuildersKt.runBlocking(MergedContext.unwrap(context), new BlockLink(block));
        } catch (InterruptedException e) {
            ResultChecker.sneaky(e);
            return null;
        }
    }
}
