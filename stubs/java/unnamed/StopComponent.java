// Stands in for Hilt's ActivityRetainedLifecycleEntryPoint, the entry point of the retained component.
package unnamed;

public interface StopComponent {
}
