// Stands in for AndroidX internals that the app's files name: androidx.window bounds, core's
// WindowInsetsCompat builder pieces and view helpers, appcompat and fragment hosts, profileinstaller's
// diagnostics, emoji2's flatbuffer table and androidx.collection sets.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashSet;

/** BoundsHelper: the current window bounds of an activity. */
interface WindowBoundsCalculator {
    String TAG = "BoundsHelper";
    Rect getWindowBounds(Activity activity);
}
/** The same helper under its short name, with its companion. */
interface b50 extends WindowBoundsCalculator { a50 Companion = new a50(); }
final class a50 { static final String TAG = WindowBoundsCalculator.TAG; }
/** API 30+: the window manager's current metrics. */
final class c50 implements b50 {
    static final c50 X = new c50();
    public Rect getWindowBounds(Activity activity) { return activity.getWindowManager().getCurrentWindowMetrics().getBounds(); }
}
/** Fallback when the configuration cannot be read: the display area the app may use. */
final class FallbackBoundsCalculator {
    static Rect getWindowBounds(Activity activity) {
        Rect r = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(r);
        return r;
    }
}
/** Bounds. */
final class z40 {
    final int left, top, right, bottom;
    z40(Rect r) { left = r.left; top = r.top; right = r.right; bottom = r.bottom; }
    Rect toRect() { return new Rect(left, top, right, bottom); }
}
/** WindowMetrics: bounds and density. */
final class jc6 {
    final z40 bounds; final float density;
    jc6(z40 bounds, float density) { this.bounds = bounds; this.density = density; }
    jc6(Rect bounds, float density) { this(new z40(bounds), density); }
    Rect getBounds() { return bounds.toRect(); }
}
/** DensityCompatHelper: f = density of a context. */
interface zb1 { float f(Context context); }
/** WindowMetricsCalculator: window metrics of a context. */
interface nc6 { jc6 computeBounds(Context context, zb1 density); }

/** ViewCompat's parent lookup. */
final class ef7 { static ViewParent b(View v) { return v.getParent(); } }

/** Insets (left, top, right, bottom); d() is the platform value. */
final class dl2 {
    final int a, b, c, e;
    dl2(int left, int top, int right, int bottom) { a = left; b = top; c = right; e = bottom; }
    android.graphics.Insets d() { return android.graphics.Insets.of(a, b, c, e); }
}
/** WindowInsetsCompat.Impl: the state a built compat value carries besides the platform insets. */
class vb6 {
    dl2[] overridden; Object rootInsets, rootViewData, systemUiData;
    void w(dl2[] insets) { overridden = insets; }
    void v(Object root) { rootInsets = root; }
    void B(Object data) { rootViewData = data; }
    void C(Object data) { systemUiData = data; }
}
/** WindowInsetsCompat over platform insets. */
final class yb6 {
    final WindowInsets insets; final vb6 a = new vb6();
    yb6(WindowInsets insets) { this.insets = insets; }
    WindowInsets b() { return insets; }
    static yb6 c(WindowInsets insets, View view) { return new yb6(insets); }
}
/** WindowInsetsCompat.BuilderImpl: b builds; e..i set the system window, system gesture, mandatory gesture, tappable and stable insets. */
abstract class mb6 {
    final yb6 source; dl2[] b; Object c, d;
    mb6() { this(new yb6(null)); }
    mb6(yb6 source) { this.source = source; }
    void a() {}
    yb6 b() { a(); return source; }
    abstract void e(dl2 insets);
    abstract void f(dl2 insets);
    abstract void g(dl2 insets);
    abstract void h(dl2 insets);
    abstract void i(dl2 insets);
}
/** WindowInsets.Builder calls. */
final class bi3 {
    static WindowInsets.Builder h() { return new WindowInsets.Builder(); }
    static WindowInsets.Builder i(WindowInsets w) { return new WindowInsets.Builder(w); }
    static void y(WindowInsets.Builder b, android.graphics.Insets i) { b.setSystemWindowInsets(i); }
    static void v(WindowInsets.Builder b, android.graphics.Insets i) { b.setSystemGestureInsets(i); }
    static void x(WindowInsets.Builder b, android.graphics.Insets i) { b.setMandatorySystemGestureInsets(i); }
    static void t(WindowInsets.Builder b, android.graphics.Insets i) { b.setTappableElementInsets(i); }
    static void z(WindowInsets.Builder b, android.graphics.Insets i) { b.setStableInsets(i); }
}

/** appcompat MenuPresenter.Callback. */
interface MenuCallback { void setItemSelected(MenuModel menu, boolean allClosing); boolean canHandle(MenuModel subMenu); }
/** AppCompatDelegate: install the view factory, then create with the saved state. */
abstract class ActivityDelegate { abstract void prepare(); abstract void start(); }
/** FragmentManager that a fragment host creates. */
final class ReaderHelper {}
/** FragmentContainer and the host's window checks. */
interface TabletAware { void onAttach(); View findViewAt(int id); boolean isTablet(); }

/** ProfileInstaller.DiagnosticsCallback, under its two names. */
interface ProfileDiagnostics { void onResult(int code, Serializable data); void onProfileCompressed(); }
interface yb4 { void onMessage(int code, Serializable data); void release(); }

/** flatbuffers Table: a field's offset through the vtable, 0 when absent. */
abstract class FlatTable {
    Object buffer; int position;
    final int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}

/** androidx.collection MutableScatterSet and MutableObjectIntMap. */
final class WatchedSet extends LinkedHashSet<Object> {}
final class SetDefaults { static final WatchedSet EMPTY = new WatchedSet(); }
final class ObservedValues extends HashMap<Object, Integer> {}
/** androidx.core.util.Consumer. */
interface xx0 { void accept(Object value); }
