/* Stand-ins for the other names of Compose's composition-local holders. */
package unnamed;

/** AndroidCompositionLocals (short name): b LocalContext, a LocalConfiguration, f LocalView. */
final class je extends AndroidLocals {
    public static final StaticLocal<android.view.View> f = VIEW;
    public static final StaticLocal<android.content.Context> b = CONTEXT;
    public static final StaticLocal<android.content.res.Configuration> a = CONFIGURATION;
}

/** CompositionLocalsKt: d LocalDensity, i LocalLayoutDirection. */
class sv0 {
    public static final StaticLocal<Object> d = new StaticLocal<>((kotlin.jvm.functions.Function0<Object>) () -> new DensityValues(yt2.density, yt2.fontScale));
    public static final StaticLocal<Object> i = new StaticLocal<>((kotlin.jvm.functions.Function0<Object>) () -> gt2.Ltr);
}

final class UiLocals extends sv0 {
    public static final StaticLocal<Object> DENSITY = d, LAYOUT_DIRECTION = i;
}
