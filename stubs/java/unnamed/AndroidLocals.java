/* Stand-in for Compose's AndroidCompositionLocals (LocalContext, LocalConfiguration, LocalView), provided by ComposeHost. */
package unnamed;

public class AndroidLocals {
    public static final StaticLocal<android.content.Context> CONTEXT = new StaticLocal<>(null);
    /**
     * Both alias CONTEXT; Compose has only LocalContext.
     */
    public static final StaticLocal<android.content.Context> context = CONTEXT, localContext = CONTEXT;
    public static final StaticLocal<android.content.res.Configuration> CONFIGURATION = new StaticLocal<>(null);
    public static final StaticLocal<android.view.View> VIEW = new StaticLocal<>(null);
}
