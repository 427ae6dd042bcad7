/* Stand-in for Compose's Modifier under the name some screens use; see lh3. */
package unnamed;

public interface UiModifier extends lh3 {
}
