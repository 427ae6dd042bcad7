// Stands in for Hilt's GeneratedComponent marker, implemented by the app's generated components.
package unnamed;

public interface GeneratedComponent {
}
