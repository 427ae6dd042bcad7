/*
 * Continuation state extending kz0 for the owner's e method, holding the resume result, the label
 * and the values kept across suspension.
 */
package unnamed;

public final class SuspendLambdaState extends kz0 {
    public Object result;
    public int label;
    public float firstValue;
    public float secondValue;
    public ij4 state;
    public final mi3 owner;

    public SuspendLambdaState(mi3 owner, kz0 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result and sets the sign bit of label, then re-enters owner.e with null and zero
     * arguments and this object, so e reads the saved state.
     */
    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, 0.0f, 0.0f, this);
    }
}
