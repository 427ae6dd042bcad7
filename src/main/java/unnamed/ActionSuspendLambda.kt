/*
 * Runs one suspending callback, i, whose behaviour is picked by the kind byte fixed at
 * construction. Each branch casts receiver and the incoming value to the types that branch
 * expects, so a mismatched pair fails with a ClassCastException at the cast. Most branches pass
 * the value into a state holder, input-method call or sink on receiver. Two branches use helper
 * methods in this class, and one hands work to a coroutine launcher.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast
import com.prisania.app.PrisaniaApp
import com.prisania.app.alarm.ring.RingActivity
import java.time.ZonedDateTime

class ActionSuspendLambda(
    val receiver: Any,
    val kind: Byte
) : iv1 {

    /**
     * Calls f(true) on the receiver only when e0.L() currently yields something other than an nt1.
     */
    suspend fun checkAndSuspend() {
        val h = receiver as w41
        if (h.e0.L() !is nt1) {
            h.f(true)
        }
    }

    /**
     * Reschedules the alarms first, then the reminders through PrayerAlarmScheduler. The reminders
     * step runs only if the alarms step returns normally.
     */
    suspend fun rescheduleAlarmsAndReminders() {
        val h = receiver as PrisaniaApp
        val scheduler = (h.generatedComponent() as AppGraph).alarmRepositoryProvider.get() as AlarmRepository
        scheduler.reschedule()
        val reminders = h.prayerAlarmScheduler
        reminders.scheduleNextAlarm()
    }

    override suspend fun i(value: Any?) {
        // Kinds 0 to 16 have their own branch, and every other value falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                // A null time ends the branch without showing a toast.
                val dueAt = value as ZonedDateTime? ?: return
                val context = receiver as Context
                Toast.makeText(context, WeekDays.formatTime(context, dueAt), Toast.LENGTH_SHORT).show()
            }
            1 -> {
                val vk = value as Unit
                val h = receiver as vk2
                // startStylusHandwriting exists only from API 34 (UPSIDE_DOWN_CAKE), so on older
                // devices this event does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    h.o().startStylusHandwriting(h.Y as View)
                }
            }
            2 -> {
                val vk = value as Unit
                val h = receiver as vk2
                h.F()
            }
            3 -> {
                val vk = value as vy
                val h = receiver as ok
                val extendedInputDeviceProperties = vk.c
                val h2 = zy.a
                h.e(
                    h2.a(
                        extendedInputDeviceProperties
                    )
                )
            }
            4 -> {
                val vk = value as hi0
                val h = receiver as gb0
                val sink = h.d0
                // di0 and fi0 both go to d0, ei0 sends Unit to f0, and any other hi0 is dropped.
                if (vk is di0) {
                    sink.i(vk)
                } else if (vk is fi0) {
                    sink.i(vk)
                } else if (vk is ei0) {
                    h.f0.i(Unit)
                }
            }
            5 -> {
                val vk = value as CursorAnchorInfo
                val h = receiver as w11
                val inputMethodManager = h.c
                inputMethodManager.C().updateCursorAnchorInfo(inputMethodManager.Y as View, vk)
            }
            6 -> {
                val vk = value as Unit
                checkAndSuspend()
            }
            7 -> {
                val vk = value
                val h = receiver as wb4
                h.setValue(vk)
            }
            8 -> {
                val vk = value
                val h = receiver as xb4
                // null is passed on as the null marker
                val h2 = vk ?: ls3.a
                h.c0.a(h2)
            }
            9 -> {
                val vk = value
                val h = receiver as jj4
                // X is assigned before d(this) is thrown, so the value is kept even though this
                // branch always ends by throwing.
                h.X = vk
                throw d(this)
            }
            10 -> {
                val vk = value as Number
                val h = receiver as yh3
                h.Z.i(vk.toFloat())
            }
            11 -> {
                val vk = value as PrayerConfig
                // Any PrayerConfig emission triggers rescheduling of both alarms and reminders.
                rescheduleAlarmsAndReminders()
            }
            12 -> {
                val vk = value as Number
                val h = receiver as PageViewModel
                // Launches IndexedSuspendLambda in the scope from r76.a(h) with the value shifted
                // to one-based, so a value of 0 passes 1.
                gh7.f(
                    r76.a(h),
                    null,
                    null,
                    IndexedSuspendLambda(
                        h,
                        vk.toInt() + 1,
                        null,
                        1
                    ),
                    3
                )
            }
            13 -> {
                // Only a null alarm closes the activity, and dismissed is set before finish() is
                // called.
                if ((value as RingingAlarm?) == null) {
                    val activity = receiver as RingActivity
                    activity.dismissed = true
                    activity.finish()
                }
            }
            14 -> {
                val vk = value as rm2
                val h = receiver as k14
                // ca4 and nx1 raise the counter g by one, while da4, ox1 and ba4 lower it. Any
                // other rm2 leaves it unchanged, so a g of 2 becomes 3 on ca4 and 1 on ba4.
                if (vk is ca4 || vk is nx1) {
                    h.i(h.g() + 1)
                } else if (vk is da4 || vk is ox1 || vk is ba4) {
                    h.i(h.g() - 1)
                }
            }
            15 -> {
                val vk = value
                val h = receiver as ul3
                h.setValue(vk)
            }
            16 -> {
                val vk = value as String?
                val h = receiver as bl5
                // The string is ignored, and any emission sets H0 to false.
                h.H0.setValue(false)
            }
            else -> {
                val vk = value as oh0
                val h = receiver as w86
                // Holding the lock on e makes the update of g and the call to b one step for any
                // other code that locks e.
                synchronized(h.e) {
                    // A th0 is rewrapped: its a becomes a new p86, which is stored in g and passed
                    // to b inside a fresh th0. Other values go to b unchanged.
                    if (vk is th0) {
                        val p86 = p86(vk.a as uc)
                        h.g = p86
                        h.b(th0(p86))
                    } else {
                        h.b(vk)
                    }
                }
            }
        }
    }
}
