/* Stand-in for Compose's isSystemInDarkTheme: the night bit of the composition's configuration. */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public class ThemeChecks {
    public static boolean isDark(Composer c) {
        Context ctx = (Context) c.consume(AndroidLocals.CONTEXT);
        return ctx != null && (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
