// Stands in for Hilt's EntryPoints and the broadcast receivers' component lookup: the component behind a context or a component manager.
package unnamed;

import android.content.Context;

public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    /** The application's component. */
    public static Object get(Context context) {
        return ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }

    /** The component, or the one its manager holds, as the entry point type. */
    public static Object get(Object component, Class entryPoint) {
        if (!entryPoint.isInstance(component) && component instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
