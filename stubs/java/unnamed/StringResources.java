/* Stand-in for Compose's stringResource under its readable name; see m27. */
package unnamed;

public final class StringResources extends m27 {
    public static String stringResource(int id, ComposerScope c) { return a(id, c); }

    public static String get(int id, ComposerScope c) { return a(id, c); }

    public static String formattedStringResource(int id, Object[] args, ComposerScope c) { return b(id, args, c); }
}
