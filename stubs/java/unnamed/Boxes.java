/* Stand-ins for Compose's packed geometry values callers box: IntSize, IntOffset, Offset. */
package unnamed;

/** IntSize (boxed). */
final class om2 {
    public final long a;

    public om2(long a) { this.a = a; }
}

final class PackedSize {
    public final long packed;

    public PackedSize(long packed) { this.packed = packed; }
}

/** Offset (boxed, float x and y bits). */
final class qt3 {
    public final long a;

    public qt3(long a) { this.a = a; }
}

final class PackedIntPair {
    public final long a;

    public PackedIntPair(long a) { this.a = a; }
}

/** IntOffset.plus. */
final class Offsets {
    public static long of(long a, long b) {
        return ((a >> 32) + (b >> 32)) << 32 | (((int) a + (int) b) & 0xFFFFFFFFL);
    }
}
