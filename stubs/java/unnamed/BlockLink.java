// Adapter: runs a Java suspend block from a kotlinx builder, giving it its receiver and
// continuation under the short scope and continuation names (ScopeLink, ContinuationLink).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlockLink implements Function2<Object, Object, Object> {
    public final Function2<Object, Object, Object> block;

    @SuppressWarnings("unchecked")
    public BlockLink(Function2<?, ?, ?> block) {
        this.block = (Function2<Object, Object, Object>) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return block.invoke(ScopeLink.of(receiver), ContinuationLink.of(continuation));
    }
}
