/*
 * Names of the ring screen's header (MissionAlarmScreens.DateTimeHeader): the app colour scheme it
 * reads, the Dismiss and Snooze button labels, its restart block, and the bound references to the
 * view model's onDismissPressed and snooze.
 */
package unnamed;

import com.prisania.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's colour scheme. */
final class AppColors {
    public static final kq0 scheme = ThemeColors.createScheme(-1);
}

/** The Dismiss button's label. */
final class ou6 {
    public static final Object a = (o32) (scope, composer, changed) -> {
        oo5.b(StringResources.get(R.string.alarm_dismiss, (ComposerScope) composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                0, 0, null, (o42) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };
}

/** The Snooze button's label with the snoozes left (kind 0). */
final class SnoozeLabel implements o32 {
    private final int remaining;

    SnoozeLabel(int remaining, byte kind) {
        this.remaining = remaining;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        String label = m27.b(R.string.alarm_snooze_left, new Object[] {remaining}, (o42) composer);
        oo5.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (o42) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}

/** Restart block of DateTimeHeader. */
final class DateTimeHeaderRestart implements m32 {
    private final String note;
    private final int offset, remaining, changed;
    private final Function0<?> onDismiss, onSnooze;

    DateTimeHeaderRestart(String note, int offset, int remaining, Function0<?> onDismiss, Function0<?> onSnooze, int changed) {
        this.note = note;
        this.offset = offset;
        this.remaining = remaining;
        this.onDismiss = onDismiss;
        this.onSnooze = onSnooze;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object ignored) {
        MissionAlarmScreens.DateTimeHeader(note, offset, remaining, onDismiss, onSnooze, (o42) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

/** A bound reference to a no-argument method of the view model (kind 11 onDismissPressed, 12 snooze). */
final class BoundMethodAction extends MethodRefAction {
    BoundMethodAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
