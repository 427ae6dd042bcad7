/*
 * MainActivity's content (a composable lambda class; kind 0 is the only one): the app theme
 * around a scaffold that shows the NavHost of AppNavGraph's routes, starting at Home, over the
 * bottom bar of the five tabs. A tab opens its route with the tab options (AppNavGraph's default
 * kind). The activity's destination, once set, opens its route and is cleared, so that onNewIntent
 * may set the next one.
 */
package unnamed;

import com.prisania.app.MainActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContent implements m32 {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        o42 c = (o42) composer;
        m93 theme = new m93(ThemeColors.createScheme(-1), new TypeScale(), new ShapeScale());
        c.provide(new LocalKey.Provided[] {p93.a.provides(theme)}, (m32) (x, y) -> {
            screen(c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void screen(Composer c) {
        yn3 nav = NavHosts.rememberNavController(c);
        Destinations tab = currentTab(NavHosts.backStack(nav, c));
        m32 bar = (x, y) -> {
            NavHosts.bar(null, (m32) (x2, y2) -> {
                for (Destinations d : Destinations.values()) {
                    NavHosts.item(d == tab, (Function0<Object>) () -> open(nav, d.route), null, (m32) (x3, y3) -> {
                        ScreenContent.text(c, null, activity.getString(d.label));
                        return Unit.INSTANCE;
                    }, c, 0);
                }
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        };
        m32 host = (x, y) -> {
            NavHosts.host(nav, Destinations.Home.route, null, new AppNavGraph(nav, (byte) 3), c, 0);
            return Unit.INSTANCE;
        };
        // Scaffold's $default mask: no top bar (bit 1), no floating button (bit 4), theme background (bit 6).
        Effects.scaffold(null, null, bar, null, null, 0, 0L, 0L, null, host, c, 0, 1 << 1 | 1 << 4 | 1 << 6);
        String destination = (String) Effects.collect(c, activity.destination, null).getValue();
        Effects.launch(c, destination, null, (Function2<Object, Object, Object>) (scope, continuation) -> {
            if (destination != null) {
                open(nav, destination);
                activity.destination.compareAndSet(destination, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** A tab's route with the tab options, any other route pushed on the back stack. */
    private static Object open(yn3 nav, String route) {
        if (Destinations.of(route) != null) nav.navigate(route, new AppNavGraph(nav, (byte) 4));
        else yn3.a(nav, route);
        return Unit.INSTANCE;
    }

    /** The tab the shown route belongs to: the last tab route on the back stack. */
    private static Destinations currentTab(List<fn3> stack) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Destinations d = Destinations.of(stack.get(i).destination.Y.route);
            if (d != null) return d;
        }
        return null;
    }
}
