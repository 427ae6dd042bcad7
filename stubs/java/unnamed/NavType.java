/*
 * Stands in for Navigation's NavType: how a route argument's text becomes a Bundle value.
 */
package unnamed;

import android.os.Bundle;

public final class NavType {
    public static final NavType IntType = new NavType('i');
    public static final NavType LongType = new NavType('l');
    public static final NavType FloatType = new NavType('f');
    public static final NavType BoolType = new NavType('b');
    public static final NavType StringType = new NavType('s');

    private final char kind;

    private NavType(char kind) {
        this.kind = kind;
    }

    /** Puts text parsed as this type, or value as it is when text is null (a default). */
    final void put(Bundle b, String key, String text, Object value) {
        switch (kind) {
            case 'i': b.putInt(key, text != null ? Integer.parseInt(text) : (Integer) value); break;
            case 'l': b.putLong(key, text != null ? Long.parseLong(text.endsWith("L") ? text.substring(0, text.length() - 1) : text) : ((Number) value).longValue()); break;
            case 'f': b.putFloat(key, text != null ? Float.parseFloat(text) : ((Number) value).floatValue()); break;
            case 'b': b.putBoolean(key, text != null ? Boolean.parseBoolean(text) : (Boolean) value); break;
            default: b.putString(key, text != null ? text : (String) value);
        }
    }
}
