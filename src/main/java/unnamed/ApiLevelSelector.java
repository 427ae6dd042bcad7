/*
 * Chooses the platform delegate once, at class initialization: LegacyDelegate when the API level
 * is known and below 34, and ModernDelegate otherwise, including when the level is null.
 */
package unnamed;

public abstract class ApiLevelSelector {
    public static final PlatformDelegate selected;

    static {
        PlatformDelegate delegate;
        Integer apiLevel = BuildInfo.apiLevel;
        if (apiLevel != null && apiLevel.intValue() < 34) {
            delegate = new LegacyDelegate();
        } else {
            delegate = new ModernDelegate();
        }
        selected = delegate;
    }
}
