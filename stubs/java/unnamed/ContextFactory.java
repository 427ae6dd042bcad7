// Stand-in for CoroutineContext.plus as a static helper: the real plus of the unwrapped contexts.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextFactory {
    public static MergedContext plus(CoroutineContext first, CoroutineContext second) {
        return new MergedContext(MergedContext.unwrap(first).plus(MergedContext.unwrap(second)));
    }
}
