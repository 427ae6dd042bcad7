/* Stand-in for Compose's MeasurePolicy as ReaderUi names it; see fa3. */
package unnamed;

public interface MeasurePolicySpec {
}
