/* Stand-ins for the holders of Compose's Composer.Empty sentinel under each name callers use. */
package unnamed;

final class uu0 {
    public static final xv6 a = xv6.EMPTY;
}

final class ComposerSentinels {
    public static final EmptyMarker EMPTY = xv6.EMPTY;
}

final class ComposerSlots {
    public static final EmptyMarker EMPTY = xv6.EMPTY;
}

final class Remembered {
    public static final EmptyMarker EMPTY = xv6.EMPTY;
}

final class SlotDefaults {
    public static final EmptyMarker empty = xv6.EMPTY;
}
