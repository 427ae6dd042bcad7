/*
 * Stands in for Material3's AlertDialog (short name), shown as a Dialog (over the host's
 * content, centred): a rounded column of the title, the text (in the room the buttons leave) and a row of the dismiss and confirm buttons.
 * $default mask: bit 3 dismissButton, 5 title, 6 text.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class pd7 {
    public static void a(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerScope composer, int changed, int defaults) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        Modifier m = Mods.padding(Mods.info(MaterialParts.surface(modifier, s.surfaceContainerHigh, Shapes.rounded(28f)), "AlertDialog"),
                24f, 24f, 24f, 24f);
        Dialogs.dialog(onDismissRequest, properties, (Function0<Object>) () -> {
            MaterialParts.column(c, m, new Arrange(Arrange.SPACED, 16f), MaterialParts.H_START, () -> {
                if (MaterialParts.given(defaults, 5)) MaterialParts.withColor(c, s.onSurface, () -> MaterialParts.slot(title, null, c));
                if (MaterialParts.given(defaults, 6)) MaterialParts.box(c, ModChain.plus(ih3.X, new ou2(1f, false)), Alignments.topStart,
                        () -> MaterialParts.withColor(c, s.onSurfaceVariant, () -> MaterialParts.slot(text, null, c)));
                MaterialParts.row(c, Mods.fill(ih3.X, true, false, 1f), MaterialParts.END, () -> {
                    if (MaterialParts.given(defaults, 3)) MaterialParts.slot(dismissButton, null, c);
                    MaterialParts.slot(confirmButton, null, c);
                });
            });
            return Unit.INSTANCE;
        }, c, 0);
    }
}
