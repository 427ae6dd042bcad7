/*
 * Provides a set of unrelated services behind one final class whose only state is the byte tag
 * fixed at construction. The static helpers marshal a list of items into Bundle bytes, feed a
 * string through c.d, and find the next time an AlarmTime mission fires. computeBounds walks a Context
 * chain to an Activity, InputMethodService or Application and builds a jc6 from window bounds and
 * hasDensity. For an Activity below API 29 it calls the getWindowBounds method of this class
 * through the TWO instance. That method reads bounds by reflection, then widens them over the
 * navigation bar and display cutout. The remaining interface methods are fixed answers, no-ops or
 * throws, and only toString reads the tag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * The class keeps no mutable state, so one instance can serve every interface at once and be
 * shared across threads; only toString varies with tag.
 */
public final class VariantHolder implements b50, k01, z65, qs3, wo4, s65, nc6, or1, w26, yb4, f11, ed5 {
    /**
     * Shared instances with tags 1 to 13; TWO is the instance computeBounds uses as its bounds
     * calculator below API 29.
     */
    public static final VariantHolder ONE = new VariantHolder((byte) 1);
    public static final VariantHolder TWO = new VariantHolder((byte) 2);
    public static final VariantHolder THREE = new VariantHolder((byte) 3);
    public static final VariantHolder FOUR = new VariantHolder((byte) 4);
    public static final VariantHolder FIVE = new VariantHolder((byte) 5);
    public static final VariantHolder SIX = new VariantHolder((byte) 6);
    public static final VariantHolder SEVEN = new VariantHolder((byte) 7);
    public static final VariantHolder EIGHT = new VariantHolder((byte) 8);
    public static final VariantHolder NINE = new VariantHolder((byte) 9);
    public static final VariantHolder TEN = new VariantHolder((byte) 10);
    public static final VariantHolder ELEVEN = new VariantHolder((byte) 11);
    public static final VariantHolder TWELVE = new VariantHolder((byte) 12);
    public static final VariantHolder THIRTEEN = new VariantHolder((byte) 13);
    /**
     * Set once by a constructor and read only by toString, which gives tags 6, 10 and 27 their own
     * text.
     */
    public final byte tag;

    /**
     * Both arguments are ignored; every instance built this way gets tag 23, which toString prints
     * with the default Object form.
     */
    public VariantHolder(int _ignored, int _marker) {
        this.tag = 23;
    }

    public VariantHolder(byte tag) {
        this.tag = tag;
    }

    /**
     * Converts every element of items to a Bundle with a PlayerCommand built with tag 1, wraps the
     * list and deviceTimeMs in one outer Bundle, and returns that Bundle flattened to Parcel
     * bytes.
     */
    public static byte[] toBundleBytes(di2 items, long deviceTimeMs) {
        var converter = new PlayerCommand((byte)1);
        var bundleList = new ArrayList<Bundle>(items.size());
        // The size is read once before the loop, so the loop covers exactly that many get calls.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            // apply must return a Bundle for every item; any other result throws
            // ClassCastException and no bytes are produced.
            bundleList.add((Bundle) converter.apply(item));
        }
        var outer = new Bundle();
        // The reader of these bytes must use the same keys: "c" for the Bundle list and "d" for
        // the time in milliseconds.
        outer.putParcelableArrayList("c", bundleList);
        outer.putLong("d", deviceTimeMs);
        var parcel = Parcel.obtain();
        parcel.writeBundle(outer);
        // marshall copies the parcel's contents into a new array, so the parcel can go back to the
        // pool right after; touching it after recycle is not allowed.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }
    /**
     * Writes the string into a new m60 through Y, then hands that m60 to c.d with false and
     * returns its j24 result.
     */
    public static j24 parseString(String s) {
        f80 source = c.a;
        m60 sink = new m60();
        sink.Y(s);
        return c.d(sink, false);
    }
    /**
     * Returns the first trigger strictly after now, checking dates from today, or from yesterday
     * when anchorPrayer is set, through eight days ahead, or null if no checked date yields one. For
     * example, with now Monday 10:00, a fixed time of 09:00 and no day filter, today's 09:00 is
     * not after now, so Tuesday 09:00 is returned.
     */
    public static ZonedDateTime getNextOccurrence(AlarmTime mission, ZonedDateTime now, m32 timeProvider) {
        ZoneId zone = now.getZone();
        LocalDate today = now.toLocalDate();
        Prayer customDayTime = mission.anchorPrayer;
        // With a custom day time the scan starts one day back, because a target derived from
        // yesterday's date can still fall after now once minutesFromPrayer are added.
        long offset = customDayTime != null ? -1 : 0;
        for (long i = offset; i < 9; i++) {
            LocalDate dateToCheck = today.plusDays(i);
            // A repeatDayMask of zero means every weekday qualifies; otherwise mission.b(dayOfWeek)
            // must accept the date or it is skipped.
            if (mission.repeatDayMask != 0) {
                DayOfWeek dayOfWeek = dateToCheck.getDayOfWeek();
                if (!mission.b(dayOfWeek)) continue;
            }
            LocalDateTime triggerTime;
            if (customDayTime != null) {
                // timeProvider.m resolves anchorPrayer on the given date; a null result skips that
                // date instead of failing the whole search.
                LocalDateTime target = (LocalDateTime) timeProvider.m(dateToCheck, customDayTime);
                if (target == null) continue;
                triggerTime = target.plusMinutes(mission.minutesFromPrayer);
                if (triggerTime == null) continue;
            } else {
                // Without a custom day time, the trigger is at fixedHour and fixedMinute on that
                // date; atTime throws DateTimeException if either is out of
                // range.
                triggerTime = dateToCheck.atTime(mission.fixedHour, mission.fixedMinute);
                triggerTime.getClass();
            }
            // The local time is placed in now's zone, so the comparison below is made in the
            // caller's zone.
            ZonedDateTime trigger = triggerTime.atZone(zone);
            // isAfter is strict, so a trigger equal to now is skipped and the next qualifying date
            // is tried.
            if (trigger.isAfter(now)) return trigger;
        }
        // Reached when no date in the range qualifies, for example when mission.b(dayOfWeek)
        // rejects every weekday.
        return null;
    }

    @Override
    public final gl3 createDefaultSource() {
        return gl3.j();
    }
    
    @Override
    public final jc6 computeBounds(Context context, zb1 hasDensity) {
        // Walk up to find Activity or InputMethodService
        Context current = context;
        // The loop ends at the first Activity or InputMethodService, at a wrapper whose base is
        // null, or at a plain Context, and in that last case the original context is used instead.
        while (true) {
            if (!(current instanceof ContextWrapper)) {
                // Reached a base context: fall back to the context that was passed in
                current = context;
                break;
            }
            if (current instanceof Activity || current instanceof InputMethodService) break;
            ContextWrapper wrapper = (ContextWrapper) current;
            // A wrapper with no base context stops the walk here and keeps the wrapper itself, so
            // it is classified by the checks below.
            if (wrapper.getBaseContext() == null) break;
            current = wrapper.getBaseContext();
            current.getClass();
        }

        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            b50.Companion.getClass();
            // Pick the bounds calculator for this API level
            int sdk = Build.VERSION.SDK_INT;
            // API 30 and up uses c50.X and API 29 uses o62.p0. Anything older uses TWO, which runs
            // getWindowBounds in this class; for example, on API 28 the reflection path below
            // produces the Rect.
            Rect windowBounds = (sdk >= 30 ? c50.X : sdk >= 29 ? o62.p0 : TWO).getWindowBounds(activity);

            return new jc6(new z40(windowBounds), hasDensity.f(activity));
        }

        if (current instanceof InputMethodService || current instanceof Application) {
            // The window service is looked up on the original context, not on the unwrapped one; a
            // missing service fails at the getClass null check.
            Object wmRaw = context.getSystemService(Context.WINDOW_SERVICE);
            wmRaw.getClass();
            WindowManager wm = (WindowManager) wmRaw;
            Display display = wm.getDefaultDisplay();
            display.getClass();
            Point realSize = new Point();
            // getRealSize reports the whole display, including areas taken by system bars, so the
            // Rect covers the full screen.
            display.getRealSize(realSize);
            int width  = realSize.x;
            int height = realSize.y;

            Rect screenBounds = new Rect(0, 0, width, height);
            return new jc6(screenBounds, hasDensity.f(context));
        }

        // Any other context, such as a Service that is not an InputMethodService, is passed to
        // r80.h with this message; null is returned if that call returns.
        r80.h("Must provide a UiContext or Application Context");
        return null;
    }

    @Override
    public final x26 createDelegate() {
        return new uf3();
    }
    @Override
    public final String describe() {
        return "expected an Int value";
    }
    /**
     * Each call pairs one type with the static instance a of its counterpart. The list has no
     * logic between entries, so supporting another type means adding one more line.
     */
    public final void registerEncoders(mm1 registry) {
        registry.a(cg7.class, j77.a);
        registry.a(jk7.class, fd7.a);
        registry.a(dg7.class, l77.a);
        registry.a(gg7.class, o77.a);
        registry.a(eg7.class, n77.a);
        registry.a(fg7.class, p77.a);
        registry.a(oe7.class, q47.a);
        registry.a(ne7.class, n47.a);
        registry.a(mf7.class, n67.a);
        registry.a(uj7.class, ic7.a);
        registry.a(me7.class, l47.a);
        registry.a(w36.class, i47.a);
        registry.a(uh7.class, da7.a);
        registry.a(il7.class, z57.a);
        registry.a(if7.class, f67.a);
        registry.a(ff7.class, x57.a);
        registry.a(wh7.class, ea7.a);
        registry.a(rj7.class, fc7.a);
        registry.a(sj7.class, gc7.a);
        registry.a(qj7.class, ec7.a);
        registry.a(ng7.class, f87.a);
        registry.a(dl7.class, q27.a);
        registry.a(og7.class, h87.a);
        registry.a(ji7.class, pa7.a);
        registry.a(mi7.class, ua7.a);
        registry.a(li7.class, ta7.a);
        registry.a(ki7.class, ra7.a);
        registry.a(vi7.class, nb7.a);
        registry.a(wi7.class, ob7.a);
        registry.a(yi7.class, qb7.a);
        registry.a(xi7.class, pb7.a);
        registry.a(jg7.class, d87.a);
        registry.a(zi7.class, rb7.a);
        registry.a(aj7.class, sb7.a);
        registry.a(bj7.class, tb7.a);
        registry.a(cj7.class, ub7.a);
        registry.a(kj7.class, xb7.a);
        registry.a(jj7.class, yb7.a);
        registry.a(ui7.class, bb7.a);
        registry.a(qf7.class, x67.a);
        registry.a(si7.class, lb7.a);
        registry.a(ri7.class, cb7.a);
        registry.a(ti7.class, mb7.a);
        registry.a(tj7.class, hc7.a);
        registry.a(pk7.class, ld7.a);
        registry.a(ce7.class, i37.a);
        registry.a(ae7.class, x27.a);
        registry.a(zd7.class, u27.a);
        registry.a(be7.class, g37.a);
        registry.a(ee7.class, n37.a);
        registry.a(de7.class, k37.a);
        registry.a(fe7.class, p37.a);
        registry.a(ge7.class, s37.a);
        registry.a(he7.class, u37.a);
        registry.a(ie7.class, x37.a);
        registry.a(je7.class, z37.a);
        registry.a(py6.class, i27.a);
        registry.a(ty6.class, n27.a);
        registry.a(py4.class, k27.a);
        registry.a(of7.class, t67.a);
        registry.a(pe7.class, s47.a);
        registry.a(tu6.class, zy6.a);
        registry.a(qu6.class, az6.a);
        registry.a(df7.class, t57.a);
        registry.a(zu6.class, cz6.a);
        registry.a(wu6.class, ez6.a);
        registry.a(mw6.class, f07.a);
        registry.a(kw6.class, h07.a);
        registry.a(lv6.class, hz6.a);
        registry.a(gv6.class, jz6.a);
        registry.a(bx6.class, w07.a);
        registry.a(zw6.class, y07.a);
        registry.a(jx6.class, f17.a);
        registry.a(hx6.class, h17.a);
        registry.a(ny6.class, e27.a);
        registry.a(ly6.class, g27.a);
        registry.a(ox6.class, j17.a);
        registry.a(lx6.class, l17.a);
        registry.a(tx6.class, o17.a);
        registry.a(qx6.class, q17.a);
        registry.a(xk7.class, sc7.a);
        registry.a(qk7.class, u47.a);
        registry.a(uk7.class, b87.a);
        registry.a(tk7.class, z77.a);
        registry.a(rk7.class, b67.a);
        registry.a(wk7.class, kc7.a);
        registry.a(vk7.class, jc7.a);
        registry.a(yk7.class, tc7.a);
        registry.a(sk7.class, p67.a);
        registry.a(bl7.class, nd7.a);
        registry.a(al7.class, od7.a);
        registry.a(zk7.class, md7.a);
        registry.a(wj7.class, vc7.a);
        registry.a(nf7.class, r67.a);
        registry.a(rf7.class, z67.a);
        registry.a(qd7.class, s27.a);
        registry.a(jf7.class, h67.a);
        registry.a(pf7.class, v67.a);
        registry.a(ef7.class, v57.a);
        registry.a(re7.class, z47.a);
        registry.a(se7.class, c57.a);
        registry.a(qe7.class, x47.a);
        registry.a(te7.class, f57.a);
        registry.a(ig7.class, x77.a);
        registry.a(hg7.class, v77.a);
        registry.a(ou6.class, wy6.a);
        registry.a(mk7.class, id7.a);
        registry.a(ok7.class, kd7.a);
        registry.a(nk7.class, jd7.a);
        registry.a(pd7.class, p27.a);
        registry.a(x36.class, g47.a);
        registry.a(le7.class, e47.a);
        registry.a(ke7.class, c47.a);
        registry.a(ph7.class, y97.a);
        registry.a(sh7.class, ba7.a);
        registry.a(rh7.class, aa7.a);
        registry.a(hw6.class, a07.a);
        registry.a(ew6.class, d07.a);
        registry.a(xh7.class, ga7.a);
        registry.a(fi7.class, ka7.a);
        registry.a(yh7.class, ha7.a);
        registry.a(zh7.class, ia7.a);
        registry.a(sw6.class, k07.a);
        registry.a(pw6.class, m07.a);
        registry.a(xp0.class, ad7.a);
        registry.a(ak7.class, zc7.a);
        registry.a(kk7.class, gd7.a);
        registry.a(lk7.class, hd7.a);
        registry.a(ni7.class, va7.a);
        registry.a(qi7.class, ab7.a);
        registry.a(oi7.class, xa7.a);
        registry.a(pi7.class, za7.a);
        registry.a(lf7.class, l67.a);
        registry.a(fx6.class, b17.a);
        registry.a(dx6.class, d17.a);
        registry.a(kf7.class, j67.a);
        registry.a(gf7.class, d67.a);
        registry.a(gi7.class, la7.a);
        registry.a(ii7.class, oa7.a);
        registry.a(hi7.class, ma7.a);
        registry.a(xw6.class, o07.a);
        registry.a(vw6.class, q07.a);
        registry.a(fh7.class, i97.a);
        registry.a(gh7.class, k97.a);
        registry.a(hh7.class, l97.a);
        registry.a(vv6.class, rz6.a);
        registry.a(tv6.class, tz6.a);
        registry.a(bh7.class, c97.a);
        registry.a(ch7.class, e97.a);
        registry.a(dh7.class, g97.a);
        registry.a(rv6.class, mz6.a);
        registry.a(ov6.class, oz6.a);
        registry.a(ih7.class, m97.a);
        registry.a(jh7.class, n97.a);
        registry.a(kh7.class, o97.a);
        registry.a(lh7.class, t97.a);
        registry.a(cw6.class, wz6.a);
        registry.a(aw6.class, yz6.a);
        registry.a(yj7.class, wc7.a);
        registry.a(xj7.class, xc7.a);
        registry.a(sf7.class, b77.a);
        registry.a(uf7.class, f77.a);
        registry.a(tf7.class, d77.a);
        registry.a(vf7.class, h77.a);
        registry.a(lj7.class, zb7.a);
        registry.a(mj7.class, ac7.a);
        registry.a(cy6.class, x17.a);
        registry.a(ay6.class, y17.a);
        registry.a(bk7.class, bd7.a);
        registry.a(dj7.class, vb7.a);
        registry.a(ej7.class, wb7.a);
        registry.a(xx6.class, s17.a);
        registry.a(vx6.class, v17.a);
        registry.a(zj7.class, yc7.a);
        registry.a(ah7.class, k87.a);
        registry.a(zg7.class, a97.a);
        registry.a(wg7.class, u87.a);
        registry.a(tg7.class, s87.a);
        registry.a(xg7.class, w87.a);
        registry.a(yg7.class, y87.a);
        registry.a(sg7.class, q87.a);
        registry.a(e93.class, j87.a);
        registry.a(rg7.class, o87.a);
        registry.a(qg7.class, m87.a);
        registry.a(nh7.class, w97.a);
        registry.a(we7.class, l57.a);
        registry.a(mh7.class, u97.a);
        registry.a(oh7.class, x97.a);
        registry.a(ve7.class, j57.a);
        registry.a(zg6.class, n57.a);
        registry.a(vj7.class, uc7.a);
        registry.a(nj7.class, bc7.a);
        registry.a(ik7.class, ed7.a);
        registry.a(pj7.class, dc7.a);
        registry.a(oj7.class, cc7.a);
        registry.a(ck7.class, cd7.a);
        registry.a(hy6.class, b27.a);
        registry.a(ey6.class, c27.a);
        registry.a(dk7.class, dd7.a);
        registry.a(ue7.class, h57.a);
    }
    @Override
    public final Rect getWindowBounds(Activity activity) {
        b50.Companion.getClass();
        Rect windowBounds = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout displayCutout = null;
        try {
            // The field and methods are not public API, so they are reached by reflection; any
            // lookup or call failure drops to the catch below.
            Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigurationField.setAccessible(true);
            Object windowConfiguration = windowConfigurationField.get(configuration);
            // In full-screen mode getAppBounds is used, which leaves out system decorations; in
            // multi-window mode getBounds gives the window's own task bounds.
            if (!activity.isInMultiWindowMode()) {
                Method getAppBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]);
                Object invoke = getAppBoundsMethod.invoke(windowConfiguration, new Object[0]);
                windowBounds.set((Rect) invoke);
            } else {
                Method getBoundsMethod = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]);
                Object invoke2 = getBoundsMethod.invoke(windowConfiguration, new Object[0]);
                windowBounds.set((Rect) invoke2);
            }
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            b50.Companion.getClass();
            Log.w(a50.TAG, e);
            // Fallback on reflection failure: getRectSize gives the display area available to the
            // app, and the navigation bar adjustment below still applies.
            activity.getWindowManager().getDefaultDisplay().getRectSize(windowBounds);
        }

        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        defaultDisplay.getRealSize(realSize);
        // The navigation bar height is used to test whether the bounds stop exactly at the bar.
        // Only one edge is extended: the bottom is tried first, then the right, then the left.
        if (!activity.isInMultiWindowMode()) {
            Resources res = activity.getResources();
            int navHeight = 0;
            int navHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            if (navHeightId > 0) navHeight = res.getDimensionPixelSize(navHeightId);
            // For example, with a real height of 2340, a bottom of 2214 and a bar of 126, 2214 +
            // 126 = 2340 matches, so the bottom becomes 2340.
            int bottomWithBar = windowBounds.bottom + navHeight;
            if (bottomWithBar == realSize.y) {
                windowBounds.bottom = bottomWithBar;
            } else {
                int rightWithBar = windowBounds.right + navHeight;
                if (rightWithBar == realSize.x) {
                    windowBounds.right = rightWithBar;
                } else if (windowBounds.left == navHeight) {
                    windowBounds.left = 0;
                }
            }
        }

        // Check if the window might be a letterbox or pillarbox.
        if ((windowBounds.width() < realSize.x || windowBounds.height() < realSize.y)
                && !activity.isInMultiWindowMode()) {
            // Runs only when the bounds are still smaller than the real display outside
            // multi-window mode. It pulls the hidden DisplayInfo for the display by reflection to
            // read its displayCutout, and any failure is logged and leaves the cutout null.
            try {
                Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                Constructor<?> displayInfoConstructor = displayInfoClass.getConstructor();
                displayInfoConstructor.setAccessible(true);
                Object displayInfo = displayInfoConstructor.newInstance();

                Method getDisplayInfoMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo",
                        displayInfo.getClass());
                getDisplayInfoMethod.setAccessible(true);
                getDisplayInfoMethod.invoke(defaultDisplay, displayInfo);

                // Read the display cutout from the display info
                Field displayCutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                displayCutoutField.setAccessible(true);
                Object displayCutoutObj = displayCutoutField.get(displayInfo);
                // The instanceof test also rejects null, so a display without a cutout leaves
                // displayCutout null and skips the insets step.
                if (displayCutoutObj instanceof DisplayCutout) {
                    displayCutout = (DisplayCutout) displayCutoutObj;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | IllegalAccessException | InvocationTargetException | InstantiationException e2) {
                b50.Companion.getClass();
                Log.w(a50.TAG, e2);
            }

            // Each edge whose gap to the display edge equals the cutout's safe inset is treated as
            // notch cover and extended. For example, with a left of 80 and a safe left inset of
            // 80, left becomes 0; with a real width of 1080, a right of 1000 and a safe right
            // inset of 80, right becomes 1080.
            if (displayCutout != null) {
                // Check if the letterbox or pillarbox is actually the notch cover.
                if (windowBounds.left == displayCutout.getSafeInsetLeft()) {
                    windowBounds.left = 0;
                }
                if (realSize.x - windowBounds.right == displayCutout.getSafeInsetRight()) {
                    windowBounds.right += displayCutout.getSafeInsetRight();
                }
                if (windowBounds.top == displayCutout.getSafeInsetTop()) {
                    windowBounds.top = 0;
                }
                if (realSize.y - windowBounds.bottom == displayCutout.getSafeInsetBottom()) {
                    windowBounds.bottom += displayCutout.getSafeInsetBottom();
                }
            }
        }
        // The returned Rect is a new object on every call, so callers may change it freely.
        return windowBounds;
    }

    /**
     * Fixed answers: messages and release are ignored, and every g02 format is refused.
     */
    @Override public final void onMessage(int messageType, Serializable message) { }
    @Override public final boolean acceptsFormat(g02 format) { return false; }
    @Override public final void release() { }

    /**
     * Equality is left entirely to yn2.c.
     */
    @Override public final boolean isEqual(Object a, Object b) { return yn2.c(a, b); }
    @Override public final void unsupported() { throw new UnsupportedOperationException(); }

    /**
     * This factory never creates a parser, so any caller reaching this throws, whatever
     * supportsFormat reported.
     */
    @Override public final gd5 createParser(g02 inputFormat) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }
    /**
     * Returns the same value 1 for every format, without looking at inputFormat.
     */
    @Override public final int supportsFormat(g02 inputFormat) {
        return 1;
    }

    /**
     * Both throw on every call, so callers must never route tracks or events to this instance.
     */
    @Override public final av5 createTrack(int i, int j) { throw new UnsupportedOperationException(); }
    @Override public final void onEvent(fv4 event) { throw new UnsupportedOperationException(); }

    @Override
    public final String toString() {
        // Only tags 6, 10 and 27 have their own text; every other tag, including 23 from the
        // two-int constructor, uses the default Object form.
        switch (tag) {
            case 6: return "NoDeclaredBrand";
            case 10: return "StructuralEqualityPolicy";
            case 27: {
                kj7.a(16);
                // Tag 27 builds its text from the identity hash in base 16, so a hashCode of 255
                // appears as ff between "CreationExtras.Key@" and the bs4 class name from lj4.a.
                String hex = Integer.toString(hashCode(), 16);
                hex.getClass();
                return tn1.n("CreationExtras.Key@", hex, "<", lj4.a(bs4.class).c(), ">");
            }
            default:
                return super.toString();
        }
    }
}
