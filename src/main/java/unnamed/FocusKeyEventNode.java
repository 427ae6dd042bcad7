/*
 * Converts key presses into focus moves for a ComposeOwner. F maps the key to a direction, handles
 * only event type 2, and first tries to move focus within the composition. It then falls back to a
 * focus search and, for directions 1 and 2, to Android's FocusFinder. The node also scrolls
 * requested bounds on screen through the owner, and it measures its child at the child's own size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;

public final class FocusKeyEventNode extends BaseNode implements KeyInputNode, FocusEventNode, LayoutAwareNode, BringIntoViewNode, InspectableNode {
    public final qg4 alignmentLines;
    public gc6 focusState;
    public final ComposeOwner owner;
    public final PlacementBlock placementBlock;

    public FocusKeyEventNode(ComposeOwner rootView) {
        super();
        this.owner = rootView;
        // alignmentLines and placementBlock are passed to the layout call in e.
        this.alignmentLines = new qg4(this, (byte) 8);
        this.placementBlock = new PlacementBlock(this, (byte) 0);
        new PlacementBlock(this, (byte) 1);
    }

    @Override // unnamed.KeyInputNode
    public final boolean n(KeyEvent event) {
        return false;
    }

    @Override // unnamed.KeyInputNode
    public final boolean F(KeyEvent event) {
        int[] directionTable = FocusKeys.directionTable;
        gx1 focusDirection;
        long key = KeyEventExtensions.getKey(event);
        // Key values hold the Android key code in their upper 32 bits.
        if (KeyMatcher.matches(key, 1116691496960L)) {
            focusDirection = new gx1(2);
        } else if (KeyMatcher.matches(key, 1120986464256L)) {
            focusDirection = new gx1(1);
        } else if (KeyMatcher.matches(key, 261993005056L)) {
            // This key picks direction 2 when shift is held and 1 otherwise.
            focusDirection = new gx1(event.isShiftPressed() ? 2 : 1);
        } else if (KeyMatcher.matches(key, 94489280512L)) {
            focusDirection = new gx1(4);
        } else if (KeyMatcher.matches(key, 90194313216L)) {
            focusDirection = new gx1(3);
        } else if (KeyMatcher.matches(key, 81604378624L) || KeyMatcher.matches(key, 395136991232L)) {
            focusDirection = new gx1(5);
        } else if (KeyMatcher.matches(key, 85899345920L) || KeyMatcher.matches(key, 399431958528L)) {
            focusDirection = new gx1(6);
        } else if (KeyMatcher.matches(key, 98784247808L) || KeyMatcher.matches(key, 283467841536L) || KeyMatcher.matches(key, 687194767360L)) {
            focusDirection = new gx1(7);
        } else if (KeyMatcher.matches(key, 17179869184L) || KeyMatcher.matches(key, 476741369856L)) {
            focusDirection = new gx1(8);
        } else {
            focusDirection = null;
        }
        // Keys outside this table are left unconsumed.
        if (focusDirection == null) {
            return false;
        }
        byte direction = focusDirection.a;
        // Only events of type 2 are handled. Other types return false even when the key matches.
        if (KeyEventExtensions.getType(event) != 2) {
            return false;
        }
        ComposeOwner composeOwner = this.owner;
        oy1 focusedTarget = composeOwner.getFocusOwner().getFocusedTarget();
        boolean moveOut = true;
        // The fast path runs when a focusable target is focused and the owner can move focus that
        // way: it plays the navigation sound and consumes the key.
        if (focusedTarget != null && focusedTarget.focusable && composeOwner.canMoveFocus(direction)) {
            // The second argument is true when the event repeats, that is, when getRepeatCount()
            // is above 0.
            composeOwner.getPlayNavigationSoundEffect$androidx_compose_ui_ui().playSoundEffect(focusDirection, event.getRepeatCount() > 0);
            return true;
        }
        Bounds embeddedViewFocusRect = composeOwner.getEmbeddedViewFocusRect();
        Boolean searchFocus = composeOwner.getFocusOwner().searchFocus(direction, embeddedViewFocusRect, new FocusCallback(focusDirection, (byte) 5));
        // A null result from searchFocus is treated as handled, so the key is consumed.
        if (searchFocus == null) {
            return true;
        }
        if (!searchFocus.booleanValue()) {
            if (direction == 1 || direction == 2) {
                Integer viewDirection = FocusKeys.toViewDirection(direction);
                // When toViewDirection has no mapping, the view direction defaults to 2.
                int intValue = viewDirection != null ? viewDirection.intValue() : 2;
                View nextView = FocusFinder.getInstance().findNextFocus((ViewGroup) composeOwner.getRootView(), composeOwner.getView(), intValue);
                // moveOut stays true only when FocusFinder finds no view or finds the owner itself. Only
                // then is focus moved out of the composition, and a different view found there
                // leaves the key unconsumed.
                if (nextView != null && !nextView.equals(composeOwner)) {
                    moveOut = false;
                }
                if (moveOut) {
                    return composeOwner.getFocusOwner().moveFocusOut(direction);
                }
                return false;
            }
            return false;
        }
        // Reaching here means the search succeeded, so the sound plays and the key is consumed.
        composeOwner.getPlayNavigationSoundEffect$androidx_compose_ui_ui().playSoundEffect(focusDirection, event.getRepeatCount() > 0);
        return true;
    }

    /**
     * Focus changes are ignored by this node.
     */
    @Override // unnamed.FocusEventNode
    public final void I0(FocusStateValue focusState) {
    }

    @Override // unnamed.BringIntoViewNode
    public final Object Q(mr3 layoutCoordinates, BringRequester bringRequester, SuspendFunctionContinuation continuation) {
        Bounds translate;
        // O(0L) gives the position of the layout's origin in the root, and the requested bounds
        // are shifted by it into root coordinates.
        long positionInRoot = layoutCoordinates.O(0L);
        Bounds bounds = (Bounds) bringRequester.getBounds();
        if (bounds != null) {
            translate = bounds.l(positionInRoot);
        } else {
            translate = null;
        }
        if (translate != null) {
            // The float edges are truncated to int. For example, a left edge of 10.7 becomes 10.
            Rect rect = new Rect((int) translate.a, (int) translate.b, (int) translate.c, (int) translate.d);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.LayoutAwareNode
    public final PageSurface e(ja3 measureScope, ba3 measurable, long constraints) {
        // The child is measured with the incoming constraints, and the layout takes its measured
        // width X and height Y.
        t44 placeable = measurable.y(constraints);
        return measureScope.B(placeable.X, placeable.Y, this.placementBlock, this.alignmentLines, new OriginPlacement(placeable, (byte) 1));
    }

    @Override // unnamed.InspectableNode
    public final Object getInspectorName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
