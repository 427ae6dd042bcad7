// Stand-ins for kotlinx flow helpers under short names: Flows.collect (collect/emitAll of a
// flow into a collector), fx6.c (distinctUntilChanged), and the pruning queue's item source, whose
// end is an EndMarker (ChannelResult.Failed) and whose items Items.check (getOrThrow).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

final class Flows {
    // A null flow is the re-entry of a finished collection: the real collect resumed the caller.
    @SuppressWarnings("unchecked")
    static Object collect(Object flow, Object collector, Continuation<?> continuation) {
        if (flow == null) {
            return kotlin.Unit.INSTANCE;
        }
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation<kotlin.Unit>) continuation);
    }
}

final class fx6 {
    static hv1 c(Flow<?> flow) {
        return FlowLink.of(FlowKt.distinctUntilChanged(flow));
    }
}

interface ItemSource {
    Object next();
}

final class Items {
    static void check(Object item) {
        if (item instanceof fm0 && ((fm0) item).cause != null) {
            ResultChecker.sneaky(((fm0) item).cause);
        }
    }
}
