// Stands in for Hilt's SavedStateHandleHolder as the retained component's view model holds it; see ComponentBinding.
package unnamed;

public final class StopHandle extends SavedStateHolder {
}
