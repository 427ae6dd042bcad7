/*
 * Continuation for FlowOwner.process. Resuming stores the result in value, sets the top bit of
 * label, and then re-enters process with this object.
 */
package unnamed;

public final class SuspendContinuation extends SuspendFunctionContinuation {
  public final FlowOwner outer;
  public int label;
  public Object value;
  public FlowOwner stateOwner;

  public SuspendContinuation(FlowOwner owner, SuspendFunctionContinuation completion) {
    super(completion);
    this.outer = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return this.outer.process(this);
  }
}
