/*
 * Stands in for Material3's ModalBottomSheet, shown in place (no window, scrim or swipe): a
 * full-width column on the sheet's container with the drag handle on top, then the content
 * (ColumnScope). A tap on the drag handle dismisses, as its accessibility action does.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

final class BottomSheets {
    public static void modalSheet(Object onDismissRequest, Modifier modifier, Object sheetState, float maxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
            Object insets, Object properties, Object content, ComposerScope composer, int changed) {
        Composer c = MaterialParts.c(composer);
        kq0 s = MaterialParts.colors(c);
        long bg = MaterialParts.color(containerColor, true, s.surfaceContainerLow);
        Modifier m = Mods.info(MaterialParts.surface(Mods.fill(MaterialParts.mod(modifier), true, false, 1f), bg,
                shape != null ? shape : MaterialParts.theme(c).shapes.extraLarge), "ModalBottomSheet");
        MaterialParts.column(c, m, MaterialParts.START, MaterialParts.H_CENTER, () -> {
            Modifier handle = Mods.info(Mods.clickable(Mods.padding(ih3.X, 0f, 22f, 0f, 22f), true, onDismissRequest), "DragHandle");
            MaterialParts.box(c, handle, MaterialParts.BOX_CENTER, () -> UiNodes.emit(c, BoxPolicy.TOP_START,
                    Mods.background(Mods.size(ih3.X, 32f, 4f), s.onSurfaceVariant, aq4.a), null));
            MaterialParts.withColor(c, MaterialParts.color(contentColor, true, lq0.b(bg, composer)),
                    () -> MaterialParts.slot(content, ColumnScopeInstance.INSTANCE, c));
        });
    }
}
