/*
 * Acts as one callback whose behaviour is picked by the kind byte. Kinds 0 to 2 navigate to a
 * route built from the argument, kind 3 registers every destination on a graph builder, and any
 * other kind fills in a navigation-options builder. The routes built by kinds 0 to 2 match
 * patterns that kind 3 registers, so the two must be changed together. Every branch returns the
 * same Unit.INSTANCE value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AppNavGraph implements y22 {
    public final byte kind;
    public final yn3 navigator;

    public AppNavGraph(yn3 navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    // Each kind is a separate navigation callback sharing this class.
    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                // For example, an argument of 3 navigates to "hifz/setup?start=3", which matches
                // the "hifz/setup?start={start}" pattern registered in kind 3.
                yn3.a(this.navigator, "hifz/setup?start=" + ((Integer) obj).intValue());
                break;
            case 1:
                String str = (String) obj;
                // getClass() acts as a null check: a null argument throws NullPointerException
                // before any navigation happens.
                str.getClass();
                yn3.a(this.navigator, "adhkar/".concat(str));
                break;
            case 2:
                // For example, 5L navigates to "alarm/5", which resolves against the "alarm/{id}"
                // destination that declares the id argument.
                yn3.a(this.navigator, "alarm/" + ((Long) obj).longValue());
                break;
            case 3:
                vn3 navGraphBuilder = (vn3) obj;
                navGraphBuilder.getClass();
                // Each registration passes the route, an argument list or null, a jt0 wrapping a
                // ScreenContent bound to the navigator with its own byte, and a trailing int. That
                // int is 254 whenever the list is null and 252 whenever a list is given.
                CameraSupport.a(navGraphBuilder, Destinations.Alarms.route, null, new jt0(-1327285011, true, new ScreenContent(this.navigator, (byte) 12)), 254);
                List alarmArgs = ListFactory.single(zh7.argument("id", new ArgType((byte) 18)));
                CameraSupport.a(navGraphBuilder, "alarm/{id}", alarmArgs, new jt0(1916461348, true, new ScreenContent(this.navigator, (byte) 13)), 252);
                navigator.getClass();
                CameraSupport.a(navGraphBuilder, Destinations.Home.route, null, new jt0(2023264094, true, new ScreenContent(navigator, (byte) 0)), 254);
                CameraSupport.a(navGraphBuilder, Destinations.Quran.route, null, new jt0(-1168320121, true, new ScreenContent(navigator, (byte) 11)), 254);
                // The page and ayah values are declared as query arguments, so
                // "quran/read?page={page}&ayah={ayah}" resolves with both.
                List readArgs = ListFactory.of(new an3[]{zh7.argument("page", new ArgType((byte) 0)), zh7.argument("ayah", new ArgType((byte) 1))});
                CameraSupport.a(navGraphBuilder, "quran/read?page={page}&ayah={ayah}", readArgs, new jt0(-1852550426, true, new ScreenContent(navigator, (byte) 1)), 252);
                List setupArgs = ListFactory.single(zh7.argument("start", new ArgType((byte) 2)));
                CameraSupport.a(navGraphBuilder, "hifz/setup?start={start}", setupArgs, new jt0(1758186565, true, new ScreenContent(navigator, (byte) 2)), 252);
                List sessionArgs = ListFactory.of(new an3[]{zh7.argument("from", new ArgType((byte) 3)), zh7.argument("to", new ArgType((byte) 4)), zh7.argument("hidden", new ArgType((byte) 5))});
                CameraSupport.a(navGraphBuilder, "hifz/session/{from}/{to}/{hidden}", sessionArgs, new jt0(1073956260, true, new ScreenContent(navigator, (byte) 3)), 252);
                CameraSupport.a(navGraphBuilder, Destinations.Adhkar.route, null, new jt0(389725955, true, new ScreenContent(navigator, (byte) 4)), 254);
                // This route is registered without an argument list, even though kind 1 navigates
                // here with a string id.
                CameraSupport.a(navGraphBuilder, "adhkar/{id}", null, new jt0(-294504350, true, new ScreenContent(navigator, (byte) 5)), 254);
                CameraSupport.a(navGraphBuilder, "tasbih", null, new jt0(-978734655, true, new ScreenContent(navigator, (byte) 6)), 254);
                CameraSupport.a(navGraphBuilder, Destinations.Settings.route, null, new jt0(-1662964960, true, new ScreenContent(navigator, (byte) 7)), 254);
                CameraSupport.a(navGraphBuilder, "prayer_settings", null, new jt0(1947772031, true, new ScreenContent(navigator, (byte) 8)), 254);
                CameraSupport.a(navGraphBuilder, "quran_settings", null, new jt0(-2050455277, true, new ScreenContent(navigator, (byte) 9)), 254);
                CameraSupport.a(navGraphBuilder, "about", null, new jt0(1560281714, true, new ScreenContent(navigator, (byte) 10)), 254);
                break;
            default:
                ko3 navOptionsBuilder = (ko3) obj;
                navOptionsBuilder.getClass();
                // The options builder's d field takes a value from the start destination that
                // GraphStart.find locates from the navigator's b.g(). The flags e, b and c are
                // then all set to true.
                navOptionsBuilder.d = GraphStart.find(this.navigator.b.g()).Y.b;
                navOptionsBuilder.e = true;
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
