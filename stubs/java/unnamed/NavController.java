/*
 * Stands in for Navigation's NavController: a back stack of entries over the graph NavHost builds.
 * navigate resolves a route against the registered patterns (path and query arguments, defaults)
 * and applies the tab options (popUpTo with saveState, launchSingleTop, restoreState); back pops
 * the top entry. The visible stack is a StateFlow, so NavHost recomposes when it changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavController {
    // Navigation reaches the graph through the controller's impl (b.g()); here the controller is its own impl.
    public final NavController b = this;
    public NavGraph graph;
    public final MutableStateFlow<List<fn3>> backStack = StateFlowKt.MutableStateFlow(new ArrayList<fn3>());
    // Stacks popped with saveState, by the destination id of each popped entry.
    private final Map<Integer, List<fn3>> saved = new HashMap<>();
    private int nextId;

    public final NavGraph g() {
        if (graph == null) throw new IllegalStateException("NavHost has not set a graph yet");
        return graph;
    }

    /** Sets the graph once and opens its start destination. */
    public final void setGraph(NavGraph graph) {
        if (this.graph != null) return;
        this.graph = graph;
        navigate(graph.startRoute, null);
    }

    public final fn3 getCurrentBackStackEntry() {
        List<fn3> s = backStack.getValue();
        return s.isEmpty() ? null : s.get(s.size() - 1);
    }

    public final void navigate(String route) {
        navigate(route, null);
    }

    /** Navigates to route; options is the caller's NavOptions block (a ko3 builder lambda) or null. */
    public final void navigate(String route, y22 options) {
        ko3 o = new ko3();
        if (options != null) options.b(o);
        NavDestination dest = null;
        android.os.Bundle args = null;
        for (NavDestination d : g().nodes) {
            args = d.Y.match(route);
            if (args != null) { dest = d; break; }
        }
        if (dest == null) throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
        List<fn3> s = new ArrayList<>(backStack.getValue());
        if (o.d != -1) {
            int at = s.size() - 1;
            while (at >= 0 && s.get(at).destination.Y.b != o.d) at--;
            if (at >= 0) {
                List<fn3> popped = new ArrayList<>(s.subList(at + 1, s.size()));
                s.subList(at + 1, s.size()).clear();
                if (o.e) for (fn3 e : popped) saved.put(e.destination.Y.b, popped);
            }
        }
        List<fn3> restored = o.c ? saved.remove(dest.Y.b) : null;
        if (restored != null) {
            saved.values().removeIf(l -> l == restored);
            s.addAll(restored);
        } else if (o.b && !s.isEmpty() && s.get(s.size() - 1).destination == dest) {
            s.set(s.size() - 1, new fn3(s.get(s.size() - 1).id, dest, args));
        } else {
            s.add(new fn3(nextId++, dest, args));
        }
        backStack.setValue(s);
    }

    /** Pops the top entry; false when only the start entry is left. */
    public final boolean popBackStack() {
        List<fn3> s = backStack.getValue();
        if (s.size() < 2) return false;
        backStack.setValue(new ArrayList<>(s.subList(0, s.size() - 1)));
        return true;
    }
}
