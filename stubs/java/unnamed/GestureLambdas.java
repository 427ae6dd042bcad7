/* Stand-ins for merged suspend lambdas of gesture handling, launched by the app's coroutines; here they end at once. */
package unnamed;

/** Suspend lambda (kind 4) of the press gesture. */
final class zk5 implements m32 {
    zk5(qn5 state, k74 input, Object completion, int kind) {}

    @Override public Object m(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}

/** Suspend lambda of the drag gesture. */
final class on5 implements m32 {
    on5(Object a, Object b, boolean flag, Object completion) {}

    @Override public Object m(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
