/*
 * Holds the state of a suspended collect call. invokeSuspend stores the resumed result, sets the
 * top bit of label, and re-enters Flows.collect with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutine extends ContinuationImpl {

  public FlowSource flow;
  public FlowSink collector;
  public Object result;
  public int label;

  public ResumableCoroutine(final Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return Flows.collect(null, null, this);
  }
}
