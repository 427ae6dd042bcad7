/*
 * Holds one Engine and one Store in final fields so the two travel together as a single value.
 */
package unnamed;

public final class ServiceBundle {
  public final Engine engine;
  public final Store store;

  public ServiceBundle(final Engine engine, final Store store) {
    this.engine = engine;
    this.store = store;
  }
}
