/*
 * A function object whose byte label picks how a stored layout box is placed into the placer
 * passed to invoke, always at offset zero. Label 13 places through a layer. Label 10 computes the
 * position itself and mirrors it for right-to-left direction. All other labels call place or
 * placeRelative. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement lambda: the label selects how the layout box is placed in the given placer.
 */
public final class OriginPlacement implements Function1 {

    /**
     * Chosen at construction and never changed; any value outside 0 to 21 takes the default
     * branch, which uses place.
     */
    public final byte label;

    /**
     * The box that every branch places or attaches, whatever the label.
     */
    public final LayoutBox box;

    public OriginPlacement(final LayoutBox box, final byte label) {
        this.label = label;
        this.box = box;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Labels 0, 3, 9, 12, 14, 18 and 21 use placeRelative. Labels 1, 2, 4 to 8, 11, 15 to 17,
        // 19, 20 and any unknown label use place, with the same zero offset.
        switch (this.label) {
            case 0:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 1:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 2:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 3:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 4:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 5:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 6:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 7:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 8:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 9:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 10:
                final LayoutPlacer placer = (LayoutPlacer) obj;
                // In left-to-right direction, or when the placer's length is 0, the box is
                // attached and laid out at x = 0 with no mirroring.
                if (placer.direction() == LayoutDirection.Ltr || placer.length() == 0) {
                    placer.attach(this.box);
                    // An offset of 0L packs both coordinates as zero, so the box sits at the
                    // origin.
                    this.box.layout(Offsets.of(0L, this.box.density), 0.0f, null);
                    return Unit.INSTANCE;
                }
                // Mirror the x position for right-to-left layouts.
                final long mirroredX = ((long) (placer.length() - this.box.width)) << 32;
                // The mirrored x is the placer length minus the box width, shifted into the upper
                // 32 bits of the packed offset. For example, length 400 and width 100 give x =
                // 300, with the box flush against the right edge.
                placer.attach(this.box);
                this.box.layout(Offsets.of(mirroredX, this.box.density), 0.0f, null);
                return Unit.INSTANCE;
            case 11:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 12:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 13:
                // Only label 13 goes through placeWithLayer; null and 12 are passed through
                // unchanged.
                LayoutPlacer.placeWithLayer((LayoutPlacer) obj, this.box, 0, 0, null, 12);
                return Unit.INSTANCE;
            case 14:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 15:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 16:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 17:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 18:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 19:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 20:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            case 21:
                LayoutPlacer.placeRelative((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
            default:
                LayoutPlacer.place((LayoutPlacer) obj, this.box, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
