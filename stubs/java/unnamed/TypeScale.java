/*
 * Stands in for Material3's Typography: the text styles of the type scale. Java callers read
 * them by constructor position (f headlineSmall, h titleMedium, k bodyMedium, l bodySmall,
 * m labelLarge, n labelMedium, o labelSmall), others by readable names, some
 * named after their use (labelStyle, countStyle, hintStyle, wordStyle, bodyStyle).
 */
package unnamed;

public final class TypeScale {
    public final kp5 displayLarge = style(57, null), headlineMedium = style(28, null), headlineSmall = style(24, null);
    public final kp5 titleLarge = style(22, null), titleMedium = style(16, xz1.c0), bodyLarge = style(16, null);
    public final kp5 bodyMedium = style(14, null), bodySmall = style(12, null);
    public final kp5 labelLarge = style(14, xz1.c0), labelMedium = style(12, xz1.c0), labelSmall = style(11, xz1.c0);
    public final kp5 f = headlineSmall, h = titleMedium, k = bodyMedium, l = bodySmall, m = labelLarge, n = labelMedium, o = labelSmall;
    public final kp5 bodyStyle = bodyLarge, labelStyle = titleLarge, countStyle = displayLarge, hintStyle = bodyMedium, wordStyle = headlineMedium;

    private static kp5 style(int sp, xz1 weight) {
        return new kp5(16L, g77.b(sp), weight);
    }
}
