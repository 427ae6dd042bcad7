/* Stand-in for Compose's Modifier.Companion, the empty modifier; X is the instance. */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.List;

public class ih3 implements UiModifier {
    public static final ih3 X = new ih3();

    @Override public List<Object> elements() { return List.of(); }

    @Override public Modifier then(Modifier other) { return ModChain.join(this, other); }
}
