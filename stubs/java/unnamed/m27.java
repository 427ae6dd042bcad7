/* Stand-in for Compose's StringResources_androidKt: strings of the composition's context. */
package unnamed;

import android.content.Context;

public class m27 {
    public static String a(int id, ComposerScope c) { return ((Context) c.consume(AndroidLocals.CONTEXT)).getString(id); }

    public static String b(int id, Object[] args, ComposerScope c) { return ((Context) c.consume(AndroidLocals.CONTEXT)).getString(id, args); }
}
