/*
 * Three static helpers that share no state apart from one cached icon: a table that maps small
 * ints to other ints, a builder that turns key/value pairs into an Android Bundle by picking the
 * typed put call for each value's runtime class, and a factory that builds a filled microphone
 * vector icon once and then reuses it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

public abstract class BundleAndIconUtils {
    /**
     * Returns value + 1 for inputs 0 to 14 and for 16. Input 15, and any other input including
     * negatives, falls to the default and returns 0. For example, 7 gives 8, 15 gives 0 and 16
     * gives 17.
     */
    public static int shiftByOne(int value) {
        switch (value) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            case 14: return 15;
            case 16: return 17;
            default: return 0;
        }
    }

    /**
     * Each pair's X is cast to a String key and its Y is the value. The Bundle is pre-sized to the
     * pair count. The first value whose type fits no branch makes r80.h run and the method return
     * null, so the pairs after it are not processed. Repeated keys follow Bundle put rules, so the
     * later value replaces the earlier one.
     */
    public static final Bundle bundleOf(y04... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (y04 pair : pairs) {
            String str = (String) pair.X;
            Object obj = pair.Y;
            // A null value is still stored, through putString, so the key is present with a null
            // value.
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Byte) {
                bundle.putByte(str, ((Number) obj).byteValue());
            } else if (obj instanceof Character) {
                bundle.putChar(str, ((Character) obj).charValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Number) obj).doubleValue());
            } else if (obj instanceof Float) {
                bundle.putFloat(str, ((Number) obj).floatValue());
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Short) {
                bundle.putShort(str, ((Number) obj).shortValue());
            } else if (obj instanceof Bundle) {
                bundle.putBundle(str, (Bundle) obj);
            } else if (obj instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) obj);
            } else if (obj instanceof char[]) {
                bundle.putCharArray(str, (char[]) obj);
            } else if (obj instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) obj);
            } else if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof long[]) {
                bundle.putLongArray(str, (long[]) obj);
            } else if (obj instanceof short[]) {
                bundle.putShortArray(str, (short[]) obj);
            } else if (obj instanceof Object[]) {
                Class<?> componentType = obj.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) obj);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) obj);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) obj);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(str, (Serializable) obj);
                } else {
                    r80.h("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + str + '\"');
                    return null;
                }
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof IBinder) {
                bundle.putBinder(str, (IBinder) obj);
            } else if (obj instanceof Size) {
                bundle.putSize(str, (Size) obj);
            } else if (!(obj instanceof SizeF)) {
                r80.h("Illegal value type " + obj.getClass().getCanonicalName() + " for key \"" + str + '\"');
                return null;
            } else {
                bundle.putSizeF(str, (SizeF) obj);
            }
        }
        return bundle;
    }

    /**
     * Null until createFilledMic first runs; after that it holds the built icon, which later calls
     * return.
     */
    public static eh2 cachedMicIcon = null;

    /**
     * When the cache is empty, the method builds a 24 by 24 icon named "Filled.Mic" through dh2,
     * fills a single path with the h75 colour and stores the result in the cache before returning
     * it.
     */
    public static final eh2 createFilledMic() {
        eh2 filledMic = cachedMicIcon;
        if (filledMic != null) {
            return filledMic;
        }
        dh2 builder = new dh2("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        h75 builtinSolidColor = new h75(-72057594037927936L);
        k24 pathBuilder = new k24((byte) 0);
        pathBuilder.o(12.0f, 14.0f);
        pathBuilder.i(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
        pathBuilder.m(15.0f, 5.0f);
        pathBuilder.i(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.p(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.s(6.0f);
        pathBuilder.i(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        // The path commands form two subpaths, each ended by g(): the first starts at (12, 14) and
        // the second at (17.3, 11).
        pathBuilder.g();
        pathBuilder.o(17.3f, 11.0f);
        pathBuilder.i(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
        pathBuilder.p(6.7f, 14.0f, 6.7f, 11.0f);
        pathBuilder.m(5.0f, 11.0f);
        pathBuilder.i(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
        pathBuilder.m(11.0f, 21.0f);
        pathBuilder.l(2.0f);
        pathBuilder.s(-3.28f);
        pathBuilder.i(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
        pathBuilder.l(-1.7f);
        pathBuilder.g();
        // The finished path data in pathBuilder.a is attached to the builder with the colour, and
        // only then does b() produce the icon.
        dh2.a(builder, pathBuilder.a, builtinSolidColor);
        eh2 icon = builder.b();
        cachedMicIcon = icon;
        return icon;
    }
}
