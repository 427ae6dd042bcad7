/*
 * Stand-in for Compose's AndroidComposeView as the Owner focus code asks: its focus owner, whether
 * focus can move, the navigation sound, the embedded view's focus rect. ComposeHost is the one.
 */
package unnamed;

import android.content.Context;
import android.view.SoundEffectConstants;
import android.view.View;

public abstract class ComposeOwner extends View {
    private final xx1 focusOwner = new xx1();

    protected ComposeOwner(Context context) { super(context); }

    public final xx1 getFocusOwner() { return focusOwner; }

    public final boolean canMoveFocus(int direction) { return false; }

    public final View getView() { return this; }

    public final Bounds getEmbeddedViewFocusRect() { return null; }

    /** Plays the navigation click for a focus move. */
    public final SoundPlayer getPlayNavigationSoundEffect$androidx_compose_ui_ui() {
        return (direction, repeat) -> playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
    }

    public interface SoundPlayer {
        void playSoundEffect(gx1 direction, boolean repeat);
    }
}
