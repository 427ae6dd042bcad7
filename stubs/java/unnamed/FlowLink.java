// Adapter: a real kotlinx Flow under the short name hv1; collecting hands on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowLink implements hv1 {
    public final Flow<Object> flow;

    private FlowLink(Flow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings("unchecked")
    public static hv1 of(Flow<?> flow) {
        return flow instanceof hv1 ? (hv1) flow : new FlowLink((Flow<Object>) flow);
    }

    @Override
    public final Object a(FlowCollector<Object> collector, Continuation<Object> continuation) {
        return flow.collect(collector, continuation);
    }
}
