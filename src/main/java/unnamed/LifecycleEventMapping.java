/*
 * Sizes the table to the number of LifecycleEvent constants and maps seven of their ordinals to
 * the values 1 through 7. Every other slot stays 0, so a switch that reads the table sends those
 * events to its default branch.
 */
package unnamed;

// Switch table from each lifecycle event's ordinal to its case number.
public abstract class LifecycleEventMapping {
    public static final int[] CASE_BY_ORDINAL;

    static {
        int[] table = new int[LifecycleEvent.values().length];
        // Each entry has its own try, so a constant missing at runtime costs only that entry its
        // value, which stays 0, while the others are still filled.
        try {
            table[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        CASE_BY_ORDINAL = table;
    }
}
