/*
 * Finds the content color that is drawn on a given palette color, resolves that mapping against
 * the palette held in the composition's AppTheme.spec, reads palette entries by fixed ordinals,
 * and builds a default light palette. pickColor and colorByIndex are pure lookups on a
 * ThemePalette, while themeColor and composeColorByIndex first read the palette through the
 * composer. Colors are packed longs compared with LongValues.equal, and a failed lookup yields the
 * unspecified color from ColorMath.fromFloats.
 */
package unnamed;

/**
 * Color lookups against the theme's palette.
 */
public abstract class ThemeColors {

    /**
     * Returns the content color that pairs with a palette color.
     *
     * @param colorScheme palette to read from
     * @param slot        palette color to find the content color for
     * @return the paired content color, or an unspecified color when none matches
     */
    public static final long pickColor(ThemePalette colorScheme, long slot) {
        long primary = colorScheme.primary;
        long onTertiaryFixed = colorScheme.onTertiaryFixed;
        long onSecondaryFixed = colorScheme.onSecondaryFixed;
        long onPrimaryFixed = colorScheme.onPrimaryFixed;
        long onSurface = colorScheme.onSurface;

        // Checks run in this order and the first match wins, so if two palette entries hold the
        // same value the earlier one decides: with primary equal to surface, the result is
        // onPrimary.
        if (LongValues.equal(slot, primary)) return colorScheme.onPrimary;
        if (LongValues.equal(slot, colorScheme.secondary)) return colorScheme.onSecondary;
        if (LongValues.equal(slot, colorScheme.tertiary)) return colorScheme.onTertiary;
        if (LongValues.equal(slot, colorScheme.background)) return colorScheme.onBackground;
        if (LongValues.equal(slot, colorScheme.error)) return colorScheme.onError;
        if (LongValues.equal(slot, colorScheme.primaryContainer)) return colorScheme.onPrimaryContainer;
        if (LongValues.equal(slot, colorScheme.secondaryContainer)) return colorScheme.onSecondaryContainer;
        if (LongValues.equal(slot, colorScheme.tertiaryContainer)) return colorScheme.onTertiaryContainer;
        if (LongValues.equal(slot, colorScheme.errorContainer)) return colorScheme.onErrorContainer;
        if (LongValues.equal(slot, colorScheme.inverseSurface)) return colorScheme.inverseOnSurface;
        if (LongValues.equal(slot, colorScheme.surface)) return onSurface;
        if (LongValues.equal(slot, colorScheme.surfaceVariant)) return colorScheme.onSurfaceVariant;
        // All seven surface-container shades share onSurface as their content color.
        if (LongValues.equal(slot, colorScheme.surfaceBright)
                || LongValues.equal(slot, colorScheme.surfaceContainer)
                || LongValues.equal(slot, colorScheme.surfaceContainerHigh)
                || LongValues.equal(slot, colorScheme.surfaceContainerHighest)
                || LongValues.equal(slot, colorScheme.surfaceContainerLow)
                || LongValues.equal(slot, colorScheme.surfaceContainerLowest)
                || LongValues.equal(slot, colorScheme.surfaceDim)) {
            return onSurface;
        }
        // A fixed color and its dim variant share one on-color; the FixedVariant entries are never
        // returned by this method.
        if (LongValues.equal(slot, colorScheme.primaryFixed) || LongValues.equal(slot, colorScheme.primaryFixedDim)) return onPrimaryFixed;
        if (LongValues.equal(slot, colorScheme.secondaryFixed) || LongValues.equal(slot, colorScheme.secondaryFixedDim)) return onSecondaryFixed;
        if (LongValues.equal(slot, colorScheme.tertiaryFixed) || LongValues.equal(slot, colorScheme.tertiaryFixedDim)) return onTertiaryFixed;
        // Reached for entries that have no pair here, such as outline, scrim or surfaceTint,
        // unless their value equals a checked entry, and for any value that matches nothing.
        return ColorMath.fromFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.UNSPECIFIED);
    }

    /**
     * Resolves the content color for a palette color under the current theme.
     *
     * @param slot         palette color to find the content color for
     * @param restartGroup composer used to read [AppTheme.spec]
     * @return the content color, or the ambient content color when the palette has no match
     */
    public static final long themeColor(long slot, UiComposer restartGroup) {
        // Start and end stay paired because there is no early return between them, so the fallback
        // read also happens inside the group.
        restartGroup.startGroup(89374138);
        // The palette is read through the composer on each call, so the result follows the theme
        // currently in effect.
        long color = pickColor(((ThemeSpec) restartGroup.read(AppTheme.spec)).palette, slot);
        // 16L is the unspecified color value.
        if (color == 16L) {
            // The ambient content color is used only when the slot matched no palette entry.
            color = ((ThemeColorsKt) restartGroup.read(ContentLocals.color)).value;
        }
        restartGroup.endGroup(false);
        return color;
    }

    /**
     * Returns a palette color for a slot ordinal under the current theme.
     *
     * @param slot     slot ordinal
     * @param composer composer used to read [AppTheme.spec]
     * @return the palette color for the slot
     */
    public static final long composeColorByIndex(int slot, UiComposer composer) {
        // Reads AppTheme.spec through the composer, then defers to colorByIndex; unlike themeColor
        // it opens no group and has no fallback.
        return colorByIndex(((ThemeSpec) composer.read(AppTheme.spec)).palette, slot);
    }

    // The names ComposeTag and ReaderUi call these by.
    public static final long fromToken(int slot, ComposerScope composer) { return composeColorByIndex(slot, (UiComposer) composer); }

    public static final long withAlpha(long color, float alpha) { return dq0.b(color, alpha); }

    // ── Color lookups by enum slot ordinal ───────────────────────────────────

    public static final StaticLocal DEFAULT_SPEC = new StaticLocal(new DefaultLambda((byte) 2), (byte) 1);

    /**
     * Picks a palette color for a slot ordinal out of the supplied [ThemePalette].
     *
     * @param colorScheme palette to read from
     * @param slot        palette slot ordinal
     * @return the color for the slot, or an unspecified color for an unknown ordinal
     */
    public static final long colorByIndex(ThemePalette colorScheme, int slot) {
        // Every ordinal from 0 to 47 maps to exactly one entry; since the values are distinct, the
        // order of the checks does not matter. Negative ordinals and those above 47 get the
        // unspecified color.
        if (slot == 0) return colorScheme.background;
        if (slot == 1) return colorScheme.error;
        if (slot == 2) return colorScheme.errorContainer;
        if (slot == 3) return colorScheme.inverseOnSurface;
        if (slot == 4) return colorScheme.inversePrimary;
        if (slot == 5) return colorScheme.inverseSurface;
        if (slot == 6) return colorScheme.onBackground;
        if (slot == 7) return colorScheme.onError;
        if (slot == 8) return colorScheme.onErrorContainer;
        if (slot == 9) return colorScheme.onPrimary;
        if (slot == 10) return colorScheme.onPrimaryContainer;
        if (slot == 13) return colorScheme.onSecondary;
        if (slot == 14) return colorScheme.onSecondaryContainer;
        if (slot == 17) return colorScheme.onSurface;
        if (slot == 18) return colorScheme.onSurfaceVariant;
        if (slot == 42) return colorScheme.surfaceTint;
        if (slot == 19) return colorScheme.onTertiary;
        if (slot == 20) return colorScheme.onTertiaryContainer;
        if (slot == 23) return colorScheme.outline;
        if (slot == 24) return colorScheme.outlineVariant;
        if (slot == 25) return colorScheme.primary;
        if (slot == 26) return colorScheme.primaryContainer;
        if (slot == 29) return colorScheme.scrim;
        if (slot == 30) return colorScheme.secondary;
        if (slot == 31) return colorScheme.secondaryContainer;
        if (slot == 34) return colorScheme.surface;
        if (slot == 43) return colorScheme.surfaceVariant;
        if (slot == 35) return colorScheme.surfaceBright;
        if (slot == 36) return colorScheme.surfaceContainer;
        if (slot == 37) return colorScheme.surfaceContainerHigh;
        if (slot == 38) return colorScheme.surfaceContainerHighest;
        if (slot == 39) return colorScheme.surfaceContainerLow;
        if (slot == 40) return colorScheme.surfaceContainerLowest;
        if (slot == 41) return colorScheme.surfaceDim;
        if (slot == 44) return colorScheme.tertiary;
        if (slot == 45) return colorScheme.tertiaryContainer;
        if (slot == 27) return colorScheme.primaryFixed;
        if (slot == 28) return colorScheme.primaryFixedDim;
        if (slot == 11) return colorScheme.onPrimaryFixed;
        if (slot == 12) return colorScheme.onPrimaryFixedVariant;
        if (slot == 32) return colorScheme.secondaryFixed;
        if (slot == 33) return colorScheme.secondaryFixedDim;
        if (slot == 15) return colorScheme.onSecondaryFixed;
        if (slot == 16) return colorScheme.onSecondaryFixedVariant;
        if (slot == 46) return colorScheme.tertiaryFixed;
        if (slot == 47) return colorScheme.tertiaryFixedDim;
        if (slot == 21) return colorScheme.onTertiaryFixed;
        if (slot == 22) return colorScheme.onTertiaryFixedVariant;
        return ColorMath.fromFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceSet.UNSPECIFIED);
    }

    /**
     * Builds the baseline light palette.
     *
     * @param seed bit mask; a set bit gives the matching slot its baseline color,
     *             a clear bit gives it a fixed packed value
     */
    public static ThemePalette createScheme(int seed) {
        // Colors used by more than one palette entry are built once and reused.
        long secondaryContainer = ColorMath.rgb(232, 222, 248);
        long onPrimaryContainer = ColorMath.rgb(33, 0, 93);
        long onTertiaryContainer = ColorMath.rgb(49, 17, 29);
        long onSecondaryContainer = ColorMath.rgb(29, 25, 43);
        long tertiaryContainer = ColorMath.rgb(255, 216, 228);
        long inversePrimary = ColorMath.rgb(208, 188, 255);
        long primaryContainer = ColorMath.rgb(234, 221, 255);
        long background = ColorMath.rgb(254, 247, 255);
        long white = ColorMath.rgb(255, 255, 255);
        // Each slot picks between a baseline color and a fixed packed value by one seed bit. Only
        // bits 0, 1, 2, 3, 5, 6, 7, 13, 15 and 30 are read, so other bits change nothing. Example:
        // seed 1 gives slot0 its baseline and every other slot its packed value.
        long slot0 = (seed & 1) != 0 ? ColorMath.rgb(103, 80, 164) : -67733996489932800L;
        long slot1 = (seed & 2) != 0 ? white : -4294967296L;
        long slot2 = (seed & 4) != 0 ? primaryContainer : -14095880802009088L;
        long slot3 = (seed & 8) != 0 ? onPrimaryContainer : -72022297996689408L;
        long slot4 = (seed & 32) != 0 ? ColorMath.rgb(98, 91, 113) : -15302835331661824L;
        long slot5 = (seed & 64) != 0 ? white : -72057594037927936L;
        long slot6 = (seed & 128) != 0 ? secondaryContainer : -2560006666846208L;
        // slot7 and slot8 share both the baseline and the packed fallback, so they are equal
        // whenever bits 13 and 15 agree.
        long slot7 = (seed & 8192) != 0 ? background : -2262867944407040L;
        long slot8 = (seed & 32768) != 0 ? background : -2262867944407040L;
        long slot9 = (seed & 1073741824) != 0 ? ColorMath.rgb(243, 237, 247) : -4524619197317120L;

        // slot0 is passed twice, so those two entries always match; locals such as white,
        // background and primaryContainer also feed several entries.
        return new ThemePalette(slot0, slot1, slot2, slot3, inversePrimary, slot4, slot5, slot6, onSecondaryContainer, ColorMath.rgb(125, 82, 96), white, tertiaryContainer, onTertiaryContainer, slot7, ColorMath.rgb(29, 27, 32), slot8, ColorMath.rgb(29, 27, 32), ColorMath.rgb(231, 224, 236), ColorMath.rgb(73, 69, 79), slot0, ColorMath.rgb(50, 47, 53), ColorMath.rgb(245, 239, 247), ColorMath.rgb(179, 38, 30), white, ColorMath.rgb(249, 222, 220), ColorMath.rgb(65, 14, 11), ColorMath.rgb(121, 116, 126), ColorMath.rgb(202, 196, 208), ColorMath.rgb(0, 0, 0), background, ColorMath.rgb(222, 216, 225), slot9, ColorMath.rgb(236, 230, 240), ColorMath.rgb(230, 224, 233), ColorMath.rgb(247, 242, 250), white, primaryContainer, inversePrimary, onPrimaryContainer, ColorMath.rgb(79, 55, 139), secondaryContainer, ColorMath.rgb(204, 194, 220), onSecondaryContainer, ColorMath.rgb(74, 68, 88), tertiaryContainer, ColorMath.rgb(239, 184, 200), onTertiaryContainer, ColorMath.rgb(99, 59, 72));
    }
}
