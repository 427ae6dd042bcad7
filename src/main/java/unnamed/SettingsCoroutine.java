/*
 * Coroutine body that writes one integer setting keyed by prayer. invoke creates a copy bound to
 * the given Emitter and runs it once. invokeSuspend then emits the stored index under the key adj_
 * plus the prayer's enum name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SettingsCoroutine extends ContinuationBase implements Function2<Object, Object, Object> {
    public Object scope;
    public final Prayer source;
    public final int index;

    public SettingsCoroutine(Prayer origin, int index, Continuation continuation) {
        super(2, continuation);
        this.source = origin;
        this.index = index;
    }

    /**
     * The result of invokeSuspend is dropped; callers always get Unit.
     */
    @Override
    public final Object invoke(Object receiverValue, Object completion) {
        Emitter emitter = (Emitter) receiverValue;
        SettingsCoroutine coroutine = (SettingsCoroutine) create((Continuation) completion, emitter);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiverValue) {
        SettingsCoroutine coroutine = new SettingsCoroutine(this.source, this.index, continuation);
        coroutine.scope = receiverValue;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Emitter emitter = (Emitter) this.scope;
        ResultChecker.throwOnFailure(result);
        // For example, a constant named NAME gives the key adj_NAME; since name() is used,
        // renaming a constant changes the key it writes.
        Key key = new Key(Strings.concat("adj_", this.source.name()));
        Integer num = new Integer(this.index);
        emitter.emit(key, num);
        return Unit.INSTANCE;
    }
}
