/* Stand-ins for Compose's drawWithCache scope, colour filter and ContentScale. */
package unnamed;

/** The cache parameters of a drawWithCache scope: g is the packed size. */
final class CacheParams {
    long size;

    public long g() { return size; }
}

/** CacheDrawScope: its parameters (X) and the draw result it ends with (Y). */
final class p80 {
    public final CacheParams X = new CacheParams();
    public Object Y;
}

/** BlendModeColorFilter(color, blendMode). */
final class j30 {
    public final long color;
    public final int blendMode;

    j30(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}

/** ContentScale: the scale factor of a source size into a destination size (packed float pairs). */
interface ContentScaler {
    long combineFloatRatios(long src, long dst);
}

/** Drawing helper holder: e makes the outline data of a circle of the given radius over the scope's size. */
final class ne7 {
    static cg e(p80 scope, float radius) { return new cg(scope.X.g(), radius); }
}

/** Outline data: the packed size it was made for and its corner radius. */
final class cg {
    final long size;
    final float radius;

    cg(long size, float radius) {
        this.size = size;
        this.radius = radius;
    }
}

/**
 * Function1 lambda class shared by kind: kind 0 is a drawWithCache draw block (shape, flag, outline, colour
 * filter; the stand-in canvas draws no outline), kind 1 RecitationContent's list content (the found ayat). It keeps
 * what it captured; kind 0 has no body.
 */
final class bi implements y22 {
    final Object a, b, c, d;
    final byte kind;

    bi(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        if (kind == 1) SearchLambdasKt.resultItems((ListScope) scope, (java.util.List<?>) a, (Boolean) b, (m32) c, (ul3) d);
        return kotlin.Unit.INSTANCE;
    }
}
