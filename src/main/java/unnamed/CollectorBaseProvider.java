/*
 * Supplies a FlowCollectorBase through its single provide method.
 */
package unnamed;

public interface CollectorBaseProvider {
  public FlowCollectorBase provide();
}
