/* Stand-in for Compose's Composer under the name some screens use; see o42. */
package unnamed;

public abstract class UiComposer extends Composer {
}
