/* Stand-in for activity-compose's ComponentActivity.setContent: installs a ComposeHost showing the content. */
package unnamed;

import android.app.Activity;

public class ContentSetter {
    public static ComposeHost setContent(Activity activity, Object content) { return ComposeHost.setContent(activity, content); }
}
