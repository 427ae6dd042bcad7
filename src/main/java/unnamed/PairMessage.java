/*
 * A message with two int fields, each marked present by a bit in zzd: setFirstValue sets bit 1 and
 * zze, and setSecondValue sets bit 2 and zzf. A default instance created and registered with fs6
 * at class load backs newBuilder and the dispatch in m.
 */
package unnamed;

public final class PairMessage extends fs6 implements ru6 {
    private static final PairMessage DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private int zzf;
    private byte memoizedIsInitialized = 2;

    static {
        PairMessage instance = new PairMessage();
        DEFAULT_INSTANCE = instance;
        fs6.h(PairMessage.class, instance);
    }

    public static gj6 newBuilder() {
        return (gj6) DEFAULT_INSTANCE.d();
    }

    public static void setFirstValue(PairMessage message, int i) {
        message.zzd |= 1;
        message.zze = i;
    }

    public static void setSecondValue(PairMessage message, int i) {
        message.zzd |= 2;
        message.zzf = i;
    }

    /**
     * Dispatches on i - 1. The value 0 returns the memoized flag, which starts at 2. The value 2
     * returns an mv6 for the default instance, 3 a new message, 4 a new gj6 builder and 5 the
     * default instance. Any other value, including i = 2, sets the flag to 1 if argument is
     * non-null and 0 otherwise, then returns null.
     */
    @Override
    public final Object m(int i, fs6 argument) {
        int i2 = i - 1;
        if (i2 == 0) {
            return memoizedIsInitialized;
        }
        if (i2 == 2) {
            return new mv6(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new PairMessage();
        }
        if (i2 == 4) {
            return new gj6(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public final int getFirstValue() {
        return this.zze;
    }

    public final int getSecondValue() {
        return this.zzf;
    }
}
