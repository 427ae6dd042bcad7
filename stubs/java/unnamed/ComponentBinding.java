// Stands in for Hilt's SavedStateHandleHolder: the creation extras an activity's retained component is made with, cleared when the activity is destroyed.
package unnamed;

public class ComponentBinding {
    /** The activity that owns the extras. */
    public Object host;
    /** The activity's default CreationExtras. */
    public Object extras;
}
