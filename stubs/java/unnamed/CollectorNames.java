// Stands in for library names that ActionSuspendLambda (a flow collector shared by kind) uses.
package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx.coroutines' AbortFlowException: a collector throws it to stop a flow early (first()); a is that collector. */
final class d extends CancellationException {
    final Object a;

    d(Object owner) {
        super("Flow was aborted, no more elements needed");
        a = owner;
    }
}

/** An event carrying its value in c (collector kind 3). */
final class vy {
    Object c;
}

/** The companion that turns an event's value into what the target takes; the value passes as it is. */
final class zy {
    static final zy a = new zy();

    Object a(Object value) { return value; }
}

/** The target of collector kind 3: keeps the last value it was given. */
final class ok {
    Object value;

    void e(Object v) { value = v; }
}
