// Stands in for androidx.activity OnContextAvailableListener.
package unnamed;

import android.content.Context;

/** The parameter becomes HostContext (layer andx) once that class exists, as ActivityAction overrides it so. */
public interface ActionHost {
    void run(Context context);
}
