/*
 * r stores the incoming value, sets bit 31 of labelState and calls owner.o again with null and
 * this object.
 */
package unnamed;

public final class SuspendHandlerContinuation extends kz0 {
    public final jb owner;
    public Object result;
    public int labelState;

    public SuspendHandlerContinuation(jb owner, kz0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.o(null, this);
    }
}
