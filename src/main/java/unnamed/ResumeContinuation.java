/*
 * Continuation holding suspended state for CoroutineOwner.execute. On resumption it stores the
 * result, sets the top bit of label, and re-enters execute with itself as the only non-null
 * argument.
 */
package unnamed;

public final class ResumeContinuation extends SuspendFunctionContinuation {
  public final CoroutineOwner outer;
  public int label;
  public Object result;
  public Object value;
  public ValueCollector collector;
  public StateHolder stateOwner;
  public SerializableValue slotA;
  public SerializableValue slotB;
  public SerializableValue slotC;
  public SerializableValue slotD;

  public ResumeContinuation(CoroutineOwner owner, SuspendFunctionContinuation completion) {
    super(completion);
    this.outer = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return outer.execute(null, null, null, null, this);
  }
}
