/* Stand-ins for the short and other names of the effect and state helpers; see Effects and StateCell. */
package unnamed;

/** Merged statics: c/d LaunchedEffect, h rememberCoroutineScope. */
class xw6 extends Effects {
    public static void c(Object block, Composer c, Object key) { launch(c, key, null, block); }

    public static void d(Object key1, Object key2, Object block, Composer c) { launch(c, key1, key2, block); }

    /** rememberCoroutineScope as its caller inlines it: a new scope the caller remembers itself (cancelled when forgotten). */
    public static CoroutineScopeRef h(Composer c) { return new CoroutineScopeRef(ComposeRuntimeKt.effectScope()); }

    public static void e(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer c, int changed,
            int defaults) {
        scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, c,
                changed, defaults);
    }
}

/** Merged statics: c collectAsState; d fills a rectangle on a draw scope. */
class vz6 extends Effects {
    public static StateCell c(Object flow, Composer c) { return collect(c, flow, null); }

    public static void d(ai1 scope, dj4 r, long color) {
        Mods.fill(scope.canvas(), Math.round(r.a), Math.round(r.b), Math.round(r.c), Math.round(r.d), color, null,
                android.graphics.Paint.Style.FILL, 0);
    }

    /** A word cell's rectangle scaled by f and grown by pad on each side. */
    public static dj4 f(CellSegment s, float f, float pad) {
        return new dj4(s.left * f - pad, s.top * f - pad, s.right * f + pad, s.bottom * f + pad);
    }
}

final class FlowStates extends Effects {
    /**
     * The reader's mushaf page, an app composable (MushafPages.show): the page image, with content
     * drawing the cells on it; a tapped word sends its ayah's id to onClick.
     */
    public static void versePager(Object listState, Object page, Object cells, Object a4, Object onClick, Object content,
            Composer c, int changed, int mask) {
        MushafPages.show(cells, onClick, content);
    }
}

final class ProducedStates extends Effects {
}

/** rememberSaveable. */
final class im6 {
    public static Object d(Object[] inputs, Object init, Composer c) { return Effects.saveable(inputs, init, c); }
}

/** snapshotFlow. */
final class j07 {
    public static hv1 e(Object block) {
        kotlinx.coroutines.flow.Flow<Object> f = ComposeRuntimeKt.snapshotFlowOf(block);
        return (collector, continuation) -> f.collect(collector, continuation);
    }
}

final class StatePolicies {
    public static final MutationPolicy neverEqual = (a, b) -> false;
}

/** updateChangedFlags */
final class ChangedFlags {
    public static int updated(int flags) { return flags; }
}

/** Precondition failure. */
final class StateChecks {
    public static void fail(String message) { throw new IllegalStateException(message); }
}
