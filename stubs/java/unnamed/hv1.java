// Stand-in for kotlinx.coroutines.flow.Flow with collect renamed a (called with an explicit continuation).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface hv1 extends Flow<Object> {
    Object a(FlowCollector<Object> collector, Continuation<Object> continuation);

    /** The same call as Kotlin state machines make it (Kotlin reads the form above as a suspend function). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object a(FlowCollector<Object> collector, jz0 continuation) {
        return a(collector, (Continuation) continuation);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return a((FlowCollector<Object>) collector, (Continuation) continuation);
    }
}
