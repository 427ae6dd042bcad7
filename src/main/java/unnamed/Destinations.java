/*
 * The five tabs of the bottom bar, in the bar's order, with their routes (AppNavGraph registers a
 * screen under each) and their labels. Home is where the app starts.
 */
package unnamed;

import com.prisania.app.R;

public enum Destinations {
    Alarms("alarms", R.string.tab_alarms),
    Home("home", R.string.tab_home),
    Quran("quran", R.string.tab_quran),
    Adhkar("adhkar", R.string.tab_adhkar),
    Settings("settings", R.string.tab_settings);

    public final String route;
    public final int label;

    Destinations(String route, int label) {
        this.route = route;
        this.label = label;
    }

    /** The tab whose route this is, or null for a route that is not a tab. */
    public static Destinations of(String route) {
        for (Destinations d : values()) if (d.route.equals(route)) return d;
        return null;
    }
}
