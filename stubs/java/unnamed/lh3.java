/* Stand-in for Compose's Modifier (short name); z is then. */
package unnamed;

import androidx.compose.ui.Modifier;

public interface lh3 extends Modifier {
    default lh3 z(Modifier other) { return ModChain.join(this, other); }
}
