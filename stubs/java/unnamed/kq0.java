/*
 * Stands in for Material3's ColorScheme: the theme's 48 colours (packed Color longs) in the order of
 * its constructor. Java callers read some under their short letters (a primary,
 * c primaryContainer, f secondary, p surface, q onSurface, w error: the constructor positions) and
 * cache the icon-button colours in e0; ThemePalette is the same scheme under its readable name.
 */
package unnamed;

/**
 * Every colour field is final and set once by the constructor, so a scheme never changes after it
 * is built. Only e0 can be reassigned, and it starts null because the constructor never sets it.
 */
public class kq0 {
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary;
    public final long onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer;
    public final long onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant;
    public final long onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError;
    public final long errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright;
    public final long surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest;
    public final long primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim;
    public final long onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant;
    public final long a, c, f, p, q, w;
    public ee2 e0;

    public kq0(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
               long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer,
               long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant,
               long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError,
               long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright,
               long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest,
               long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim,
               long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        this.primary = primary; this.onPrimary = onPrimary; this.primaryContainer = primaryContainer; this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary; this.secondary = secondary; this.onSecondary = onSecondary; this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer; this.tertiary = tertiary; this.onTertiary = onTertiary; this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer; this.background = background; this.onBackground = onBackground; this.surface = surface;
        this.onSurface = onSurface; this.surfaceVariant = surfaceVariant; this.onSurfaceVariant = onSurfaceVariant; this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface; this.inverseOnSurface = inverseOnSurface; this.error = error; this.onError = onError;
        this.errorContainer = errorContainer; this.onErrorContainer = onErrorContainer; this.outline = outline; this.outlineVariant = outlineVariant;
        this.scrim = scrim; this.surfaceBright = surfaceBright; this.surfaceDim = surfaceDim; this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh; this.surfaceContainerHighest = surfaceContainerHighest; this.surfaceContainerLow = surfaceContainerLow; this.surfaceContainerLowest = surfaceContainerLowest;
        this.primaryFixed = primaryFixed; this.primaryFixedDim = primaryFixedDim; this.onPrimaryFixed = onPrimaryFixed; this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed; this.secondaryFixedDim = secondaryFixedDim; this.onSecondaryFixed = onSecondaryFixed; this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed; this.tertiaryFixedDim = tertiaryFixedDim; this.onTertiaryFixed = onTertiaryFixed; this.onTertiaryFixedVariant = onTertiaryFixedVariant;
        this.a = primary; this.c = primaryContainer; this.f = secondary;
        this.p = surface; this.q = onSurface; this.w = error;
    }
}
