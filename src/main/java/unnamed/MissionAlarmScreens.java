/*
 * Draws the alarm's ringing screen and the screen for each mission in turn, and also holds small
 * SQL placeholder and EGL helpers. MissionScreen resolves an AlarmViewModel, collects its alarm,
 * screenState, missionProgress, missionUiState and dayOffset streams, and then branches on the
 * screen state. The ringing state goes to DateTimeHeader with bound references to the view model's
 * onDismissPressed and snooze. A MissionState instead draws a progress line, a progress bar and a
 * surface for the mission config at missionIndex. Both composables build every layout block in the
 * same open, set, close order, and each registers a restart holder at the end.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.prisania.app.R;
import com.prisania.app.alarm.data.MissionConfig;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class MissionAlarmScreens {
    // Ringing header: live clock, dates, optional note, pulsing dismiss button and snooze button
    public static final void DateTimeHeader(final String note, final int dayOffset, final int remainingSnoozes,
            final Function0<?> onDismissClick, final Function0<?> onSnoozeClick, final o42 composer, final int changed) {
        composer.Z(-22894100);
        // Each parameter adds one of two flag bits, spaced three bits apart: note 4 or 2,
        // dayOffset 32 or 16, remainingSnoozes 256 or 128, onDismissClick 2048 or 1024,
        // onSnoozeClick 16384 or 8192.
        int dirty = changed | (composer.g(note) ? 4 : 2) | (composer.e(dayOffset) ? 32 : 16)
                | (composer.e(remainingSnoozes) ? 256 : 128) | (composer.i(onDismissClick) ? 2048 : 1024)
                | (composer.i(onSnoozeClick) ? 16384 : 8192);
        // 9363 keeps bit 0 and the lower flag bit of every parameter. If every check above takes
        // its false choice and changed is 0, dirty is 9362 and the second argument is false. Any
        // true choice or bit 0 of changed makes it true.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            Context context = (Context) composer.k(je.b);
            Object timeSlot = composer.M();
            xv6 empty = uu0.a;
            // The time state starts at LocalTime.now() and is built only when the value read back
            // is the shared uu0.a marker, so later passes reuse the same state object.
            if (timeSlot == empty) {
                timeSlot = l07.f(LocalTime.now());
                composer.h0(timeSlot);
            }
            ul3 timeState = (ul3) timeSlot;
            Object tickerSlot = composer.M();
            if (tickerSlot == empty) {
                tickerSlot = new ClockTicker(timeState, null, (byte) 2);
                composer.h0(tickerSlot);
            }
            // The ClockTicker wraps the same timeState that is read below, so it must be built
            // after that state exists.
            xw6.c((m32) tickerSlot, composer, Unit.INSTANCE);
            ak2 transition = q67.d(0, composer);
            wj2 periodicTween = ue7.b(ue7.d(900, 6, null), 4);
            // The animated value runs between 1.0 and 1.08 on a 900 ms tween and is read later as
            // the dismiss button's scale.
            final xj2 infiniteTransition = q67.a(transition, 1.0f, 1.08f, periodicTween, composer, 29112, 0);
            LocalDate today = LocalDate.now();
            lh3 padded = l07.h(c45.c, 24.0f);
            uq0 outerColumn = sq0.a(br.f, o62.MIDDLE_EDGE, composer, 54);
            int compositeKeyHash1 = Long.hashCode(composer.U);
            t34 compositionContext1 = composer.m();
            lh3 modifier1 = wk7.e(composer, padded);
            nu0.j.getClass();
            // Every b0 / l-or-k0 / ge7.d block opens a layout node, and a matching q(true) closes
            // it further down. Three are opened here (outer, text and button columns) and closed
            // in reverse order, so adding or removing one breaks that balance.
            composer.b0();
            if (composer.T) {
                composer.l(ScoreEntry.Q0);
            } else {
                composer.k0();
            }
            ge7.d(ya7.f0, composer, outerColumn);
            ge7.d(ya7.e0, composer, compositionContext1);
            ge7.d(ya7.g0, composer, Integer.valueOf(compositeKeyHash1));
            ge7.c(composer);
            ge7.d(ya7.d0, composer, modifier1);
            // The clock text comes only from timeState, the remembered state, and never from a
            // fresh LocalTime.now() call.
            LocalTime time = (LocalTime) timeState.getValue();
            uq0 textColumn = sq0.a(br.c, o62.MIDDLE_EDGE, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.U);
            t34 compositionContext2 = composer.m();
            lh3 modifier2 = wk7.e(composer, ih3.X);
            composer.b0();
            if (composer.T) {
                composer.l(ScoreEntry.Q0);
            } else {
                composer.k0();
            }
            ge7.d(ya7.f0, composer, textColumn);
            ge7.d(ya7.e0, composer, compositionContext2);
            i01.r(compositeKeyHash2, composer, ya7.g0, composer);
            ge7.d(ya7.d0, composer, modifier2);
            a17.a(composer, c45.c(ih3.X, 48.0f));
            // FormatStyle.SHORT follows the device locale, so the result is 24-hour or 12-hour
            // with AM/PM depending on the locale.
            String timeText = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            oo5.b(timeText, null, -4294967296L, g77.b(72), xz1.c0, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            oo5.b(today.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)), null, dq0.b(-4294967296L, 0.85F), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            // The second parameter is used only here, combined with today by DateLabels.convert.
            // MissionScreen fills it from the view model's dayOffset.
            String dateLabel = DateLabels.format(context, DateLabels.convert(today, dayOffset));
            kq0 palette = AppColors.scheme;
            oo5.b(dateLabel, null, -15302835331661824L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // When qb5.z(note) holds, neither the 16 spacer nor the note text is emitted. Both
            // branches still call Y with their own key followed by q(false).
            if (qb5.z(note)) {
                composer.Y(-1413501438);
                composer.q(false);
            } else {
                composer.Y(-1413654237);
                a17.a(composer, c45.c(ih3.X, 16.0f));
                // dirty & 14 forwards only the note's two flag bits to the text call, and 384 adds
                // fixed flags.
                oo5.b(note, null, -4294967296L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) composer.k(p93.a)).b.f, composer, dirty & 14 | 384, 0, 131066);
                composer.q(false);
            }

            composer.q(true);  // end column
            uq0 buttonColumn = sq0.a(br.c, o62.MIDDLE_EDGE, composer, 48);
            int compositeKeyHash3 = Long.hashCode(composer.U);
            t34 compositionContext3 = composer.m();
            lh3 modifier3 = wk7.e(composer, ih3.X);
            composer.b0();
            if (composer.T) {
                composer.l(ScoreEntry.Q0);
            } else {
                composer.k0();
            }
            ge7.d(ya7.f0, composer, buttonColumn);
            ge7.d(ya7.e0, composer, compositionContext3);
            i01.r(compositeKeyHash3, composer, ya7.g0, composer);
            ge7.d(ya7.d0, composer, modifier3);
            lh3 buttonSize = c45.g(ih3.X, 180.0f);
            // Pulsing scale of the dismiss button
            float scale = ((Number) infiniteTransition.Z.getValue()).floatValue();
            // The same factor is applied to both axes of the 180 size. At the animation's peak of
            // 1.08 the button grows to about 194.4 in each direction.
            lh3 scaledButton = bx6.b(buttonSize, scale, scale);
            yp4 alertTextStyle = aq4.a;
            vz3 cornerShape = g70.a;
            ln4 colorSpace = oq0.u;
            long disabledContainerColor = ck7.a(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long disabledContentColor = ck7.a(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            f70 defaultColors = g70.a(((m93) composer.k(p93.a)).a);
            // 16 marks an unspecified color: fall back to the theme defaults
            if (disabledContainerColor == 16) {
                disabledContainerColor = defaultColors.c;
            }

            if (disabledContentColor == 16) {
                disabledContentColor = defaultColors.d;
            }

            // dirty >> 9 & 14 moves onDismissClick's bits down to positions 1 and 2. For example,
            // 2048 becomes 4 and 1024 becomes 2.
            kh7.a(onDismissClick, scaledButton, false, alertTextStyle,
                    new f70(-15302835331661824L, -72057594037927936L, disabledContainerColor, disabledContentColor),
                    null, null, null, ou6.a,
                    composer, dirty >> 9 & 14 | 805306368,
                    484);
            a17.a(composer, c45.c(ih3.X, 24.0f));
            // The snooze button appears only while at least one snooze is left, and its label
            // content receives remainingSnoozes through SnoozeLabel.
            if (remainingSnoozes > 0) {
                composer.Y(-1895817402);
                // dirty >> 12 & 14 does the same shift for onSnoozeClick: 16384 becomes 4 and 8192
                // becomes 2.
                kh7.d(onSnoozeClick, null, false, null, null, null, rk7.b(-278022575, new SnoozeLabel(remainingSnoozes, (byte) 0), composer),
                        composer,
                        dirty >> 12 & 14 | 805306368,
                        510);
                composer.q(false);
            } else {
                composer.Y(-1895645383);
                composer.q(false);
            }

            a17.a(composer, c45.c(ih3.X, 24.0f));
            composer.q(true);  // end column 2
            composer.q(true);  // end outer column
        } else {
            // This branch emits nothing new and runs when the P check above returns false.
            composer.S();
        }

        qi4 scope = composer.s();
        if (scope != null) {
            // The holder keeps the caller's original changed flags, not the computed dirty value,
            // along with the same five arguments.
            scope.d = new DateTimeHeaderRestart(note, dayOffset, remainingSnoozes, onDismissClick, onSnoozeClick, changed);
        }
    }

    // Alarm screen: the ringing header, or the current mission while one is in progress
    public static final void MissionScreen(final Function0<?> topPadding, final AlarmViewModel passedViewModel, final o42 onDismiss,
            final int vmFlags) {
        onDismiss.Z(-1271522420);
        // 0x10 is always set, so the check below depends only on bit 0 of vmFlags. vmFlags 0 gives
        // dirty 16, and 16 & 17 equals 16, so the check is false. vmFlags 1 gives 17, which is
        // true.
        int dirty = vmFlags | 0x10;
        AlarmViewModel viewModel;
        if (onDismiss.P(dirty & 1, (dirty & 0x11) != 16)) {
            onDismiss.U();
            // The passed-in view model is reused only when bit 0 of vmFlags is set and y() is
            // false. Otherwise the model is looked up through the store owner.
            if ((vmFlags & 1) != 0 && !onDismiss.y()) {
                onDismiss.S();
                viewModel = passedViewModel;
            } else {
                x76 owner = b53.a(onDismiss);
                // Without an owner, the error is reported and the method returns early, before the
                // scope holder at the end is set.
                if (owner == null) {
                    IllegalStateReporter.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                t76 factory = r47.b(we7.d(owner), onDismiss);
                g11 defaultArgs = we7.c(owner);
                viewModel = (AlarmViewModel) ve7.d(lj4.a(AlarmViewModel.class), owner, factory, defaultArgs, onDismiss);
            }

            onDismiss.r();
            // These five collected values are read further down: state and screenState pick the
            // branch, and the others feed the header and the mission views.
            l95 state = vz6.c(viewModel.alarm, onDismiss);
            l95 screenState = vz6.c(viewModel.screenState, onDismiss);
            ul3 missionProgress = vz6.c(viewModel.missionProgress, onDismiss);
            ul3 missionUiState = vz6.c(viewModel.missionUiState, onDismiss);
            l95 dayOffsetState = vz6.c(viewModel.dayOffset, onDismiss);
            lh3 fullSize = c45.c;
            // The first and last gradient stops share one colour with a different colour between
            // them, and the brush fills the full-size background.
            dq0[] gradient = new dq0[3];
            gradient[0] = new dq0(-70330141011607552L);
            kq0 palette = AppColors.scheme;
            gradient[1] = new dq0(-67733996489932800L);
            gradient[2] = new dq0(-70330141011607552L);
            lh3 backgroundModifier = fullSize.z(new fz(
                    0L,
                    new n03(xp0.j(gradient), null, 0L, 2139095040L),
                    j27.a, 1));

            boolean modelChanged = onDismiss.i(viewModel);
            Object inputModifier = onDismiss.M();
            xv6 empty = uu0.a;
            // The pointer handler wraps viewModel and is rebuilt whenever viewModel changes, so
            // input never reaches an old model.
            if (modelChanged || inputModifier == empty) {
                inputModifier = new hf(viewModel, (byte) 2);
                onDismiss.h0(inputModifier);
            }

            lh3 pointerModifier = m67.b(rf5.b(backgroundModifier, Unit.INSTANCE, ((PointerInputEventHandler) inputModifier)),
                    m67.a);
            fa3 measurePolicy = g50.c(o62.BOTTOM_LEFT, false);
            int compositeKeyHash = Long.hashCode(onDismiss.U);
            t34 compositionContext = onDismiss.m();
            lh3 boxModifier = wk7.e(onDismiss, pointerModifier);
            nu0.j.getClass();
            onDismiss.b0();
            if (onDismiss.T) {
                onDismiss.l(ScoreEntry.Q0);
            } else {
                onDismiss.k0();
            }

            ge7.d(ya7.f0, onDismiss, measurePolicy);
            ge7.d(ya7.e0, onDismiss, compositionContext);
            ge7.d(ya7.g0, onDismiss, Integer.valueOf(compositeKeyHash));
            ge7.c(onDismiss);
            ge7.d(ya7.d0, onDismiss, boxModifier);
            // Only two screen states draw anything: a match with RingingState.INSTANCE, or an
            // instance of MissionState.
            AlarmScreenState screen = (AlarmScreenState) screenState.getValue();
            if (ScoreComparison.c(screen, RingingState.INSTANCE)) {
                onDismiss.Y(-733348911);
                Alarm mission = (Alarm) state.getValue();
                // A missing alarm or note becomes the literal "" passed to the header.
                String note = mission == null || mission.note == null ? "" : mission.note;
                int dayOffset = ((Number) dayOffsetState.getValue()).intValue();
                Alarm current = (Alarm) viewModel.currentAlarm.getValue();
                // Snoozes left, never negative; zero when snoozing is off
                int remaining = 0;
                // For example, with snoozeLimit 3 and a stored count of 1, left is 2 and the
                // header gets 2. With a count of 4, left is -1, so remaining stays 0 and the
                // snooze button is hidden.
                if (current != null && current.snoozeMinutes > 0) {
                    SnoozeState crt = (SnoozeState) SnoozeStore.state.getValue();
                    int secs = crt == null ? 0 : crt.count;
                    int left = current.maxSnoozes - secs;
                    if (left >= 0) {
                        remaining = left;
                    }
                }

                boolean dismissChanged = onDismiss.i(viewModel);
                Object dismissRef = onDismiss.M();
                // The bound method references to onDismissPressed and snooze are rebuilt only when
                // viewModel changes or the slot is empty, so the header sees stable callbacks
                // otherwise.
                if (dismissChanged || dismissRef == empty) {
                    BoundMethodAction ref = new BoundMethodAction(0, viewModel, AlarmViewModel.class, "onDismissPressed", "onDismissPressed()V", 0, (byte) 11);
                    onDismiss.h0(ref);
                    dismissRef = ref;
                }
                Function0<?> onDismissPressed = (Function0<?>) (y32) dismissRef;
                boolean snoozeChanged = onDismiss.i(viewModel);
                Object snoozeRef = onDismiss.M();
                if (snoozeChanged || snoozeRef == empty) {
                    BoundMethodAction ref = new BoundMethodAction(0, viewModel, AlarmViewModel.class, "snooze", "snooze()V", 0, (byte) 12);
                    onDismiss.h0(ref);
                    snoozeRef = ref;
                }
                // The header uses dayOffset only for the date label. The changed argument of 0
                // passes no precomputed flags.
                DateTimeHeader(note, dayOffset, remaining, onDismissPressed,
                        (Function0<?>) (y32) snoozeRef,
                        onDismiss,
                        0);
                onDismiss.q(false);
            } else if ((screen instanceof MissionState)) {
                onDismiss.Y(-1258646385);
                Alarm alarm = (Alarm) state.getValue();
                // A null alarm or missions list falls back to em1.X, so the lookup below never
                // receives null.
                List missions = alarm == null || alarm.missions == null ? em1.X : alarm.missions;
                MissionState missionState = (MissionState) screen;
                int index = missionState.missionIndex;
                MissionConfig cfg = (MissionConfig) Lists.D(index, missions);
                // When Lists.D yields no config for the index, the branch closes its group without
                // drawing anything.
                if (cfg != null) {
                    onDismiss.Y(-1258500747);
                    o20 startAlign = o62.START_EDGE;
                    xq arrangement = br.c;
                    uq0 row = sq0.a(arrangement, startAlign, onDismiss, 0);
                    int compositeKeyHash2 = Long.hashCode(onDismiss.U);
                    t34 compositionContext2 = onDismiss.m();
                    lh3 outerModifier = wk7.e(onDismiss, fullSize);
                    onDismiss.b0();
                    if (onDismiss.T) {
                        onDismiss.l(ScoreEntry.Q0);
                    } else {
                        onDismiss.k0();
                    }

                    ge7.d(ya7.f0, onDismiss, row);
                    ge7.d(ya7.e0, onDismiss, compositionContext2);
                    i01.r(compositeKeyHash2, onDismiss, ya7.g0, onDismiss);
                    ge7.d(ya7.d0, onDismiss, outerModifier);
                    ih3 base = ih3.X;
                    lh3 padded = l07.h(base, 16.0f);
                    uq0 column = sq0.a(arrangement, startAlign, onDismiss, 0);
                    int compositeKeyHash3 = Long.hashCode(onDismiss.U);
                    t34 compositionContext3 = onDismiss.m();
                    lh3 columnModifier = wk7.e(onDismiss, padded);
                    onDismiss.b0();
                    if (onDismiss.T) {
                        onDismiss.l(ScoreEntry.Q0);
                    } else {
                        onDismiss.k0();
                    }

                    ge7.d(ya7.f0, onDismiss, column);
                    ge7.d(ya7.e0, onDismiss, compositionContext3);
                    i01.r(compositeKeyHash3, onDismiss, ya7.g0, onDismiss);
                    ge7.d(ya7.d0, onDismiss, columnModifier);
                    // "n / total · mission title"
                    Object[] progressArgs = new Object[2];
                    // missionIndex counts from 0, so the first of three missions passes 1 and 3 to
                    // the mission_progress string.
                    progressArgs[0] = index + 1;
                    progressArgs[1] = missions.size();
                    String progressText = m27.b(R.string.mission_progress, progressArgs, onDismiss) + " \u00b7 " + m27.a(MissionIcons.forType(cfg.type).titleRes, onDismiss);
                    uj1 theme = p93.a;
                    oo5.b(progressText, null, -4294967296L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((m93) onDismiss.k(theme)).b.h, onDismiss, 384, 0, 131066);
                    a17.a(onDismiss, c45.c(base, 8.0f));
                    boolean progressChanged = onDismiss.g(missionProgress);
                    Object progressLambda = onDismiss.M();
                    // The progress lambda reads missionProgress and is rebuilt when that state
                    // object changes.
                    if (progressChanged || progressLambda == empty) {
                        progressLambda = new x7(missionProgress, (byte) 21);
                        onDismiss.h0(progressLambda);
                    }
                    mc4.c((Function0<?>) progressLambda, c45.a, -15302835331661824L, 0L, 0, 0.0f, null, onDismiss, 48, 120);
                    // This closes the padded column, and the q(true) after the surface closes the
                    // outer full-size block.
                    onDismiss.q(true);
                    lh3 surfaceModifier = l07.h(fullSize, 8.0f);
                    yp4 surfaceShape = ((m93) onDismiss.k(theme)).c.e;
                    long containerColor = ((m93) onDismiss.k(theme)).a.p;
                    long contentColor = ((m93) onDismiss.k(theme)).a.q;
                    // The surface content captures the current state, config, view model and
                    // missionUiState, and renders with the theme's shape and container colours
                    // inside an 8 padding.
                    fg0 missionContent = new fg0(missionState, cfg, viewModel, missionUiState, (byte) 9);
                    bf5.a(surfaceModifier, surfaceShape, containerColor, contentColor, 0.0f, 0.0f, rk7.b(-192867681, missionContent, onDismiss), onDismiss, 12582918, 112);
                    onDismiss.q(true);
                    onDismiss.q(false);
                } else {
                    onDismiss.Y(-1257060208);
                    onDismiss.q(false);
                }

                onDismiss.q(false);
            } else {
                // Any other screen state calls p11.a() and returns before the closing q(true) and
                // the scope holder.
                onDismiss.Y(-733348935);
                onDismiss.q(false);
                p11.a();
                return;
            }

            onDismiss.q(true);
        } else {
            onDismiss.S();
            viewModel = passedViewModel;
        }

        qi4 scope = onDismiss.s();
        if (scope != null) {
            // The holder stores vmFlags, topPadding and the resolved viewModel, so a restart
            // reuses the same model.
            scope.d = new r04((byte) 6, vmFlags, topPadding, viewModel);
        }
    }

    /**
     * Joins count question marks with commas and no trailing comma; for example, 3 appends
     * "?,?,?". A count of 0 or below appends nothing.
     */
    public static final void appendPlaceholders(final int count, final StringBuilder builder) {
        for (int i = 0; i < count; ++i) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    public static void requireCondition(String message, boolean condition) throws v52 {
        // When the condition fails, a v52 is thrown with the message and pj4.c0; when it holds,
        // nothing happens.
        if (!condition) {
            ai2 emptyList = di2.Y;
            throw new v52(message, pj4.c0);
        }
    }

    public static boolean hasEglExtension(String extName) throws v52 {
        // Uses the default display, and fails with "No EGL display." when EGL returns
        // EGL_NO_DISPLAY.
        EGLDisplay dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        requireCondition("No EGL display.",
                !dpy.equals(EGL14.EGL_NO_DISPLAY));
        // The version numbers written by eglInitialize are discarded; only success matters here.
        if (!EGL14.eglInitialize(dpy, new int[1], 0, new int[1], 0))
            requireCondition("Error in eglInitialize.", false);
        int error = EGL14.eglGetError();
        // Any pending EGL error aborts the check. For example, error 12289 is reported as
        // "0x3001".
        if (error != EGL14.EGL_SUCCESS)
            throw new v52(
                    "Error in getDefaultEglDisplay, error code: 0x" + Integer.toHexString(error),
                    di2.t(error));
        String exts = EGL14.eglQueryString(dpy, EGL14.EGL_EXTENSIONS);
        // The result is a plain substring test over the extension list, and it is false when the
        // query returns null.
        return exts != null && exts.contains(extName);
    }
}
