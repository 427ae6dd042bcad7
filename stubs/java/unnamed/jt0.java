/*
 * Stand-in for Compose's ComposableLambdaImpl: a composable block (taking its parameters, then the
 * composer and changed flags) that runs in a group of its own key. rk7.b remembers one per call
 * site and gives it the newest block each pass.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class jt0 implements m32, o32, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;

    public jt0(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    private Object run(Composer c, java.util.function.Supplier<Object> body) {
        c.startReplaceGroup(key);
        Object r = body.get();
        c.end(false);
        return r;
    }

    @Override public Object m(Object composer, Object changed) { return invoke(composer, changed); }

    @Override public Object d(Object a, Object composer, Object changed) { return invoke(a, composer, changed); }

    @Override public Object invoke(Object composer, Object changed) {
        return run((Composer) composer, () -> Fn.call2(block, composer, changed));
    }

    @Override public Object invoke(Object a, Object composer, Object changed) {
        return run((Composer) composer, () -> Fn.call3(block, a, composer, changed));
    }

    @Override public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run((Composer) composer, () -> ((Function4) block).invoke(a, b, composer, changed));
    }
}
