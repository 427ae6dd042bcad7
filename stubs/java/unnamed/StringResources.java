/* Stand-in for Compose's stringResource under its readable name; see m27. */
package unnamed;

public final class StringResources extends m27 {
    public static String stringResource(int id, Composer c) { return a(id, c); }

    public static String get(int id, Composer c) { return a(id, c); }

    public static String formattedStringResource(int id, Object[] args, Composer c) { return b(id, args, c); }
}
