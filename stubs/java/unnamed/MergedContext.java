// Adapter: a real CoroutineContext (kotlin's CombinedContext and the like) under the short
// context names; every operation hands on to the wrapped context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class MergedContext implements CoroutineContext {
    public final CoroutineContext context;

    public MergedContext(CoroutineContext context) {
        this.context = context;
    }

    public static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof MergedContext ? ((MergedContext) context).context : context;
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    /**
     * The result comes from the wrapped context, so it is not itself a MergedContext. When other
     * is a MergedContext, its inner context is what gets added.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(unwrap(other));
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public final boolean equals(Object other) {
        return context.equals(other instanceof CoroutineContext ? unwrap((CoroutineContext) other) : other);
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }

    @Override
    public final String toString() {
        return context.toString();
    }
}
