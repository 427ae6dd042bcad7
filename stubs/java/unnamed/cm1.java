// Stand-in for kotlin.coroutines.EmptyCoroutineContext (INSTANCE renamed X).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class cm1 extends MergedContext {
    public static final cm1 X = new cm1();

    private cm1() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
