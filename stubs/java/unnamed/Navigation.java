/*
 * Stands in for Navigation's graph building pieces that NavHost's builder block and
 * CameraSupport.a use: the graph builder (vn3), navigator provider (op3), compose navigator (xt0),
 * destination builder (yt0), named argument (an3), argument (dn3) made by navArgument (zh7) through
 * NavArgBuilder, options builder (ko3), findStartDestination (GraphStart) and route matching.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** NavGraphBuilder: f = navigator provider, h = destinations added so far. */
final class vn3 {
    public final op3 f = new op3();
    public final List<NavDestination> h = new ArrayList<>();
    public final String startRoute;

    vn3(String startRoute) {
        this.startRoute = startRoute;
    }

    public final NavGraph build() {
        return new NavGraph(new ArrayList<>(h), startRoute);
    }
}

/** NavigatorProvider: b(KClass) = getNavigator. Only the compose navigator exists here. */
final class op3 {
    private final Map<Class<?>, Object> navigators = new LinkedHashMap<>();

    op3() {
        navigators.put(xt0.class, new xt0());
    }

    public final Object b(Object kclass) {
        Class<?> c = kclass instanceof ClassKey ? ((ClassKey) kclass).jClass : JvmClassMappingKt.getJavaClass((KClass<?>) kclass);
        Object n = navigators.get(c);
        if (n == null) throw new IllegalStateException("Could not find Navigator with name " + c.getSimpleName());
        return n;
    }
}

/** ComposeNavigator: NavHost shows its destinations' content itself, so it carries no state. */
final class xt0 {
}

/** ComposeNavigatorDestinationBuilder: c = arguments by name, a() = build. */
final class yt0 {
    public final Map<String, dn3> c = new LinkedHashMap<>();
    private final String route;
    private final jt0 content;

    yt0(xt0 navigator, String route, jt0 content) {
        this.route = route;
        this.content = content;
    }

    public final NavDestination a() {
        return new NavDestination(new NavRoute(route, c), content);
    }
}

/** NamedNavArgument. */
final class an3 {
    public final String a;
    public final dn3 b;

    an3(String name, dn3 argument) {
        a = name;
        b = argument;
    }
}

/** NavArgument: type and default (when hasDefault). */
final class dn3 {
    final NavType type;
    final Object defaultValue;
    final boolean hasDefault;

    dn3(NavType type, Object defaultValue, boolean hasDefault) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.hasDefault = hasDefault;
    }
}

/** Receiver of a navArgument block (the app's ArgType lambdas set it). */
final class NavArgBuilder {
    NavType type = NavType.StringType;
    Object defaultValue;
    boolean hasDefault;

    public final void setType(NavType type) {
        this.type = type;
    }

    public final void setDefaultValue(Object value) {
        defaultValue = value;
        hasDefault = true;
    }
}

/** navArgument(name) { ... }. */
final class zh7 {
    public static an3 argument(String name, y22 block) {
        NavArgBuilder b = new NavArgBuilder();
        block.b(b);
        return new an3(name, new dn3(b.type, b.defaultValue, b.hasDefault));
    }
}

/** NavOptionsBuilder: b launchSingleTop, c restoreState, d popUpTo destination id (-1 none), e its saveState. */
final class ko3 {
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;
}

/** NavGraph.findStartDestination. */
final class GraphStart {
    public static NavDestination find(NavGraph graph) {
        for (NavDestination d : graph.nodes) if (d.Y.route.equals(graph.startRoute)) return d;
        throw new IllegalStateException("Start destination " + graph.startRoute + " is not in the graph");
    }
}

/**
 * A destination's route pattern: "a/{x}/b?q={y}&r={z}". b is the destination id. match gives the
 * arguments of a concrete route, or null when the route is not this destination's.
 */
final class NavRoute {
    public final String route;
    public final int b;
    private final Map<String, dn3> args;

    NavRoute(String route, Map<String, dn3> args) {
        this.route = route;
        this.b = route.hashCode();
        this.args = args;
    }

    public final Bundle match(String target) {
        String[] p = route.split("\\?", 2), t = target.split("\\?", 2);
        String[] ps = p[0].split("/", -1), ts = t[0].split("/", -1);
        if (ps.length != ts.length) return null;
        Bundle out = new Bundle();
        for (int i = 0; i < ps.length; i++) {
            String name = argName(ps[i]);
            if (name == null) {
                if (!ps[i].equals(ts[i])) return null;
            } else if (ts[i].isEmpty() || !put(out, name, Uri.decode(ts[i]))) {
                return null;
            }
        }
        Map<String, String> given = new LinkedHashMap<>();
        if (t.length > 1) for (String kv : t[1].split("&")) {
            String[] q = kv.split("=", 2);
            if (q.length == 2) given.put(Uri.decode(q[0]), Uri.decode(q[1]));
        }
        if (p.length > 1) for (String kv : p[1].split("&")) {
            String[] q = kv.split("=", 2);
            String name = q.length == 2 ? argName(q[1]) : null;
            if (name == null) continue;
            String v = given.get(q[0]);
            if (v != null) {
                if (!put(out, name, v)) return null;
            } else {
                dn3 a = args.get(name);
                if (a != null && a.hasDefault) a.type.put(out, name, null, a.defaultValue);
                else return null;
            }
        }
        return out;
    }

    private boolean put(Bundle out, String name, String text) {
        dn3 a = args.get(name);
        try {
            (a == null ? NavType.StringType : a.type).put(out, name, text, null);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String argName(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}") ? segment.substring(1, segment.length() - 1) : null;
    }
}
