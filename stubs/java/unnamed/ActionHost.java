// Stands in for androidx.activity OnContextAvailableListener.
package unnamed;

import android.content.Context;

public interface ActionHost {
    void run(Context context);
}
