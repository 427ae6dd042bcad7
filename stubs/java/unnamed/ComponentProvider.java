// Stands in for Hilt's GeneratedComponentManager under the name RingService and RingActivity implement.
package unnamed;

public interface ComponentProvider extends GeneratedComponentManager {
}
