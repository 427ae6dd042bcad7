/*
 * One o32 implementation serves fifteen unrelated three-argument callbacks. caseId, fixed at
 * construction, picks the branch in d, and captured supplies that branch's receiver. The
 * composable branches share one pattern: composer.P uses the flag bits to choose between emitting
 * content and skipping through composer.S. Cached objects are read with M, rebuilt when a change
 * check returns true or the slot holds the uu0.a sentinel, and stored back with h0. Callback
 * branches return Unit, the two selection branches return a boolean, and the layout and modifier
 * branches return what they build.
 */
package unnamed;

import android.view.View;

import com.prisania.app.R;
import com.prisania.app.adhkar.AdhkarCategory;
import com.prisania.app.adhkar.Dhikr;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda implements o32 {

    public final byte caseId;
    public final Object captured;

    /**
     * Always selects case 8; the km3 argument is not stored.
     */
    public ContentLambda(lm3 javaCoroutinesViewModel, km3 javaCoroutinesViewModel$savingState) {
        caseId = 8;
        captured = javaCoroutinesViewModel;
    }

    public ContentLambda(Object captured, byte caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        byte kind = caseId;
        xv6 empty = uu0.a;
        Unit coroutineSingleton = Unit.INSTANCE;
        // result is the return value only for cases 5 and 13, which leave the switch by break; it
        // starts true and is cleared on their rejecting paths.
        boolean result = true;
        boolean no = false;
        Object target = captured;
        switch (kind) {
            case 0:
                {
                    AdhkarCategory category = (AdhkarCategory) target;
                    rz3 padding = (rz3)p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    padding.getClass();
                    // When bits 1 and 2 are still clear, bit 4 or bit 2 records whether composer.g
                    // reports padding as changed. Example: flags 0 with g true gives 4; 4 & 0x13
                    // is 0, not 18, so the body runs.
                    if ((flags & 6) == 0) {
                        flags |= composer.g(padding) ? 4 : 2;
                    }
                    if (composer.P(flags & 1, (flags & 0x13) != 18)) {
                        // A null category emits nothing but still returns Unit.INSTANCE.
                        if (category != null) {
                            List items = category.items;
                            boolean changed = composer.g(category.id);
                            Object value = composer.M();
                            // The counts list holds one zero per item and is rebuilt only when
                            // category.id changes or nothing is cached yet.
                            if (changed || value == empty) {
                                int size = items.size();
                                Integer[] integers = new Integer[size];
                                for (int index = 0; index < size; index++) {
                                    integers[index] = 0;
                                }
                                w65 list = new w65();
                                list.addAll(pr.B(integers));
                                composer.h0(list);
                                value = list;
                            }
                            w65 counts = (w65) value;
                            boolean categoryChanged = composer.i(category);
                            Object block = composer.M();
                            if (categoryChanged || block == empty) {
                                block = new DhikrPageCount(category, (byte) 1);
                                composer.h0(block);
                            }
                            a91 scope = s04.b(0, 0, 3, (Function0<?>) block, composer);
                            Object flowValue = composer.M();
                            if (flowValue == empty) {
                                flowValue = xw6.h(composer);
                                composer.h0(flowValue);
                            }
                            CoroutineScope flowData = (CoroutineScope) flowValue;
                            View view = (View) composer.k(je.f);
                            hm2 indices = xp0.g(items);
                            // completed counts the items whose stored count has reached their
                            // Dhikr.count target. For example, counts [33, 10, 0] against targets
                            // [33, 33, 34] gives 1. The ++completed < 0 test catches int overflow
                            // and throws.
                            int completed;
                            if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                                completed = 0;
                            } else {
                                Iterator iterator = indices.iterator();
                                completed = 0;
                                while (((im2) iterator).Z) {
                                    int nextInt = ((bm2) iterator).nextInt();
                                    if (((Number) counts.get(nextInt)).intValue() >= ((Dhikr) items.get(nextInt)).count && ++completed < 0) {
                                        xp0.n();
                                        throw null;
                                    }
                                }
                            }
                            lh3 modifier = l07.g(c45.c, padding);
                            uq0 arrangement = sq0.a(br.c, o62.m0, composer, 0);
                            int hash = Long.hashCode(composer.U);
                            t34 density = composer.m();
                            lh3 resultModifier = wk7.e(composer, modifier);
                            nu0.j.getClass();
                            // b0 and the T check start a node. The ge7.d calls then set
                            // arrangement, density, hash and modifier on it, and q(true) at the
                            // end closes it.
                            composer.b0();
                            if (composer.T) {
                                composer.l(yt2.Q0);
                            } else {
                                composer.k0();
                            }
                            ge7.d(ya7.f0, composer, arrangement);
                            ge7.d(ya7.e0, composer, density);
                            Integer hashValue = hash;
                            ge7.d(ya7.g0, composer, hashValue);
                            ge7.c(composer);
                            ge7.d(ya7.d0, composer, resultModifier);
                            // The DhikrProgress callback is rebuilt when either completed or category
                            // changes, so it always sees the current total.
                            boolean recreate = composer.e(completed) | composer.i(category);
                            Object callback = composer.M();
                            if (recreate || callback == empty) {
                                callback = new DhikrProgress(completed, category, (byte) 1);
                                composer.h0(callback);
                            }
                            Function0<?> clickBlock = (Function0<?>) callback;
                            ht1 shape = c45.a;
                            mc4.c(clickBlock, l07.j(shape, 16.0f, 0.0f, 2), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                            // The label shows scope.k() + 1 out of the item count; the + 1 turns a
                            // zero-based position into a one-based one.
                            String text = m27.b(R.string.dhikr_progress, new Object[]{scope.k() + 1, items.size()}, composer);
                            oo5.b(text, l07.h(shape, 8.0f), 0L, 0L, null, 0L, new xi5(3), 0L, 0, false, 0, 0, ((m93) composer.k(p93.a)).b.m, composer, 48, 0, 130044);
                            ou2 spec = new ou2(1.0f, true);
                            // The pager body shares counts, view, flowData and scope with the
                            // header above it.
                            DhikrPage pager = new DhikrPage(category, counts, view, flowData, scope);
                            a91 pageScope = scope;
                            dk7.a(0, 0, 32764, null, null, rk7.b(2085183271, pager, composer), null, null, pageScope, composer, spec, null, null, null, null, false);
                            composer.q(true);
                        }
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 1:
                {
                    k14 item = (k14) target;
                    iq4 receiver = (iq4) p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    receiver.getClass();
                    // This branch tests bits 0x11 against 16 rather than 0x13 against 18, because
                    // receiver is never folded into flags here.
                    if (composer.P(flags & 1, (flags & 0x11) != 16)) {
                        boolean changed = composer.g(item);
                        Object value = composer.M();
                        // The CountIncrement body is cached per item.
                        if (changed || value == empty) {
                            value = new CountIncrement(item, (byte) 0);
                            composer.h0(value);
                        }
                        Function0<?> body = (Function0<?>) value;
                        g57.b(body, null, false, null, null, ContentLambdaIcons.add, composer, 1572864, 62);
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 2:
                {
                    y60 processor = (y60) target;
                    nw4 flow = (nw4) p1;
                    Object element = p3;
                    // Ignores p2 and wraps the element, processor and flow in a new k6.
                    return new k6(element, processor, flow, (byte) 3);
                }
            case 3:
                {
                    TodayAction provider = (TodayAction) target;
                    iq4 receiver = (iq4) p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    receiver.getClass();
                    if (composer.P(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                        boolean changed = composer.i(provider);
                        Object value = composer.M();
                        if (changed || value == empty) {
                            // Caches a callable reference to TodayAction's today() bound to provider, and
                            // recreates it when provider changes.
                            BoundMethodAction reference = new BoundMethodAction(0, provider, TodayAction.class, "today", "today()V", 0, (byte) 2);
                            composer.h0(reference);
                            value = reference;
                        }
                        g57.b((Function0<?>) (y32) value, null, false, null, null, ContentLambdaIcons.today, composer, 1572864, 62);
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 4:
                {
                    fn1 callback = (fn1) target;
                    Throwable error = (Throwable) p1;
                    CoroutineContext context = (CoroutineContext) p3;
                    // The context argument is ignored; only the error reaches callback.b.
                    callback.b(error);
                    return coroutineSingleton;
                }
            case 5:
                {
                    f01 state = (f01) target;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean forward = (Boolean) p3;
                    // Backward requests map both offsets through state.s0.f before they are used.
                    if (!forward) {
                        start = state.s0.f(start);
                        end = state.s0.f(end);
                    }
                    if (state.r0) {
                        long selection = state.p0.b;
                        int ignored = bp5.c;
                        // The current selection packs its start in the high 32 bits and its end in
                        // the low 32. For example, 0x0000000300000007 is 3..7, so a request for
                        // 3..7 changes nothing and returns false.
                        if (start != (int)(selection >> 32) || end != (int)(selection & 0x00000000FFFFFFFF)) {
                            int min = Math.min(start, end);
                            b92 none = b92.None;
                            // An out-of-range request, such as end 12 on a 10-character text,
                            // calls t0.u(false) and t0.r(None) and returns false.
                            if (min < 0 || Math.max(start, end) > state.p0.a.Y.length()) {
                                um5 owner = state.t0;
                                owner.u(false);
                                owner.r(none);
                            } else {
                                // Forward or collapsed ranges reset t0, while a backward non-empty
                                // range calls t0.e(true) instead. Either way the new range is
                                // posted through q0.v.b and true is returned.
                                if (forward || start == end) {
                                    um5 owner = state.t0;
                                    owner.u(false);
                                    owner.r(none);
                                } else {
                                    state.t0.e(true);
                                }
                                state.q0.v.b(new ao5(state.p0.a, y67.a(start, end), null));
                                break;
                            }
                        }
                    }
                    result = false;
                    break;
                }
            case 6:
                {
                    y22 actions = (y22) target;
                    g74 before = (g74) p1;
                    g74 after = (g74) p2;
                    qt3 arg = (qt3) p3;
                    // Only after.c reaches actions.b, wrapped in a new qt3; before and the third
                    // argument are ignored.
                    long value = after.c;
                    actions.b(new qt3(value));
                    return coroutineSingleton;
                }
            case 7:
                {
                    MissionStatus status = (MissionStatus) target;
                    vq0 host = (vq0) p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    host.getClass();
                    if (composer.P(flags & 1, (flags & 0x11) != 16)) {
                        // The MissionTypeItemSlot variants 0, 1 and 2 fill three separate slots of p13.a, each
                        // wrapped by rk7.b under its own fixed key.
                        p13.a(rk7.b(1670609316, new MissionTypeItemSlot(status, (byte) 0), composer), null, null, rk7.b(345936001, new MissionTypeItemSlot(status, (byte) 1), composer), rk7.b(-1527277536, new MissionTypeItemSlot(status, (byte) 2), composer), null, null, composer, 27654, 486);
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 8:
                {
                    lm3 owner = (lm3) target;
                    Throwable error = (Throwable) p1;
                    Unit outcome = (Unit) p2;
                    CoroutineContext context = (CoroutineContext) p3;
                    // Clears owner's slot held by the lm3.i updater before calling g(null); error,
                    // outcome and context are ignored.
                    lm3.i.set(owner, null);
                    owner.g(null);
                    return coroutineSingleton;
                }
            case 9:
                {
                    m32 function = (m32) target;
                    pl5 unused = (pl5) p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    if (composer.P(flags & 1, (flags & 0x11) != 16)) {
                        // Runs the captured m32 with composer and 0 only when P allows it; the pl5
                        // argument is unused.
                        function.m(composer, 0);
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 10:
                {
                    List results = (List) target;
                    yv2 receiver = (yv2) p1;
                    o42 composer = (o42)p2;
                    int flags = (Integer) p3;
                    receiver.getClass();
                    if (composer.P(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                        // The string resource gets the list size as its only format argument.
                        String text = m27.b(R.string.results_count, new Object[]{results.size()}, composer);
                        lh3 modifier = l07.i(ih3.X, 16.0f, 4.0f);
                        oo5.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    } else {
                        composer.S();
                    }
                    return coroutineSingleton;
                }
            case 11:
                {
                    fy4 owner = (fy4) target;
                    Throwable error = (Throwable) p1;
                    Unit outcome = (Unit) p2;
                    CoroutineContext context = (CoroutineContext) p3;
                    // Ignores all three arguments and only calls owner.c().
                    owner.c();
                    return coroutineSingleton;
                }
            case 12:
                {
                    ux3 orientation = (ux3) target;
                    ja3 measure = (ja3) p1;
                    // p2 is measured with the constraints carried in p3.a. The X and Y of the
                    // returned t44 become the layout's width and height.
                    t44 constraints = ((ba3) p2).y(((nx0) p3).a);
                    // When yf1.b(NaN, NaN) is true, the centre is half of X for Vertical or half
                    // of Y otherwise; for example, X 200 gives 100. When it is false, the centre
                    // comes from measure.w0(NaN).
                    int center = yf1.b(Float.NaN, Float.NaN) ? orientation == ux3.Vertical ? constraints.X / 2 : constraints.Y / 2 : measure.w0(Float.NaN);
                    int width = constraints.X;
                    int height = constraints.Y;
                    // The single a55.a entry publishes that centre along with the layout.
                    Map map = Collections.singletonMap(a55.a, center);
                    map.getClass();
                    return measure.L(width, height, map, new a0(constraints, (byte) 15));
                }
            case 13:
                {
                    bl5 owner = (bl5) target;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean forward = (Boolean) p3;
                    wv5 textState = owner.o0;
                    kk5 layout;
                    // Forward requests read layout from textState.a.c(), backward ones from
                    // textState.d().
                    if (forward) {
                        layout = textState.a.c();
                    } else {
                        layout = textState.d();
                    }
                    long selection = layout.b0;
                    // Returns false when r0 is off or either offset falls outside the layout text,
                    // for example start 2 and end 9 on a 5-character text.
                    if (!owner.r0 || Math.min(start, end) < 0 || Math.max(start, end) > layout.Z.length()) {
                        result = false;
                        break;
                    }
                    int ignored = bp5.c;
                    // Uses the same packed selection as case 5; an unchanged range leaves result
                    // true without touching any state.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0x00000000FFFFFFFF)) {
                        long range = y67.a(start, end);
                        // Forward or collapsed ranges set q0 to None and others to Selection.
                        // Forward ranges then go to k and backward ones to j.
                        if (forward || start == end) {
                            owner.q0.y(op5.None);
                        } else {
                            owner.q0.y(op5.Selection);
                        }
                        wv5 stateValue = owner.o0;
                        if (forward) {
                            stateValue.k(range);
                            break;
                        }
                        stateValue.j(range);
                        break;
                    }
                    break;
                }
            default:
                {
                    um5 owner = (um5) target;
                    lh3 modifier = (lh3) p1;
                    o42 composer = (o42)p2;
                    ((Integer) p3).getClass();
                    // Y with this fixed key opens a group, which q(false) closes before the method
                    // returns.
                    composer.Y(1980580247);
                    yb1 display = (yb1) composer.k(sv0.d);
                    Object value = composer.M();
                    // The ul3 state, starting from om2(0L), is created only when the slot holds
                    // the sentinel, so it persists across calls.
                    if (value == empty) {
                        value = l07.f(new om2(0L));
                        composer.h0(value);
                    }
                    ul3 state = (ul3) value;
                    // The no4 block is keyed on owner and the ym5 action on display, so each is
                    // rebuilt only when its own input changes.
                    boolean changed = composer.i(owner);
                    Object block = composer.M();
                    if (changed || block == empty) {
                        block = new no4(owner, state, (byte) 8);
                        composer.h0(block);
                    }
                    Function0<?> body = (Function0<?>) block;
                    boolean changed2 = composer.g(display);
                    Object action = composer.M();
                    if (changed2 || action == empty) {
                        action = new ym5(display, state, (byte) 0);
                        composer.h0(action);
                    }
                    y22 consumer = (y22) action;
                    // Returns modifier extended by a g9 built from both cached callbacks.
                    lh3 composed = wk7.c(modifier, new g9(body, consumer, (byte) 9));
                    composer.q(false);
                    return composed;
                }
        }
        return result;
    }
}
