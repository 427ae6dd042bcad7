// Stands in for Hilt's SavedStateHandleHolder under the name RingActivity reads; see ComponentBinding.
package unnamed;

public class SavedStateHolder extends ComponentBinding {
}
