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

/** Drawing helper holder (drawWithCache outline); only its class is named so far. */
final class ne7 {
}
