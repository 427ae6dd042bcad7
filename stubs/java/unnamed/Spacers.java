/* Stand-in for Compose's Spacer: an empty node of its modifier's size. */
package unnamed;

import androidx.compose.ui.Modifier;

public class Spacers {
    public static void spacer(Composer c, Modifier m) { UiNodes.emit(c, BoxPolicy.TOP_START, m, null); }
}
