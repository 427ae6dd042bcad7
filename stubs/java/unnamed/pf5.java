// Stand-in for kotlin SuspendLambda of arity 2 with invoke renamed m, create p and invokeSuspend r.
// invoke (what kotlinx calls) passes the completion on as a jz0.
package unnamed;

public abstract class pf5 extends ContinuationBase implements m32 {
    public pf5(int arity, jz0 completion) {
        super(arity, completion);
    }

    public abstract jz0 p(jz0 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public final ContinuationRef create(ContinuationRef completion, Object value) {
        return ContinuationLink.of(p(completion, value));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return m(ScopeLink.of(first), ContinuationLink.of(second));
    }
}
