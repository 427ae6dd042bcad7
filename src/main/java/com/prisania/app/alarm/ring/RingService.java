/*
 * Foreground service that rings an alarm and answers the actions sent to it: "start", "snooze",
 * "dismiss", "silence", "resume" and "refocus". Start enters the foreground, takes a wake lock and
 * launches StartRingTask. Snooze and dismiss clear AlarmState, stop playback, restore the saved
 * alarm volume and stop the service. AlarmState is shared with RingActivity and holds the alarm id
 * and snooze count of the current ring, which also lets a call with no intent resume ringing.
 * stopPlayback releases mediaPlayer, vibrator and ringJob before any new ring and on every exit.
 */
package com.prisania.app.alarm.ring;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;

import com.prisania.app.R;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlinx.coroutines.Dispatchers;

import unnamed.ActionHost;
import unnamed.AlarmScheduler;
import unnamed.AlarmState;
import unnamed.AppGraph;
import unnamed.ServiceComponent;
import unnamed.CancellableJob;
import unnamed.ContextFactory;
import unnamed.CoroutineScopeHandle;
import unnamed.CoroutineScopes;
import unnamed.ForegroundHelper;
import unnamed.GeneratedComponentManager;
import unnamed.GoAction;
import unnamed.JobFactory;
import unnamed.Mission;
import unnamed.NotificationBuilder;
import unnamed.ParentJob;
import unnamed.AlarmDao;
import unnamed.RingServiceCompanion;
import unnamed.ScopeCompat;
import unnamed.ScoreComparison;
import unnamed.ServiceComponentHolder;
import unnamed.StartRingTask;
import unnamed.StateFlowHolder;
import unnamed.Strings;

public final class RingService extends Service implements GeneratedComponentManager {
    public static final RingServiceCompanion Companion = new RingServiceCompanion();
    public volatile ServiceComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final CoroutineScopeHandle scope;
    public final StateFlowHolder audioManager;
    public MediaPlayer mediaPlayer;
    public Mission alarm;
    public boolean ducked;
    public PowerManager.WakeLock wakeLock;
    public Vibrator vibrator;
    /**
     * Alarm stream volume to restore. It is restored and cleared on snooze, dismiss and destroy,
     * and skipped when null.
     */
    public Integer savedVolume;
    public ScopeCompat ringJob;
    public AlarmScheduler scheduler;
    public AlarmDao repository;

    public RingService() {
        ParentJob job = JobFactory.supervisorJob();
        // Coroutines started from this service run on the main dispatcher under a SupervisorJob,
        // so one failed task does not cancel the others; onDestroy cancels the whole scope.
        this.scope = CoroutineScopes.create(ContextFactory.plus(job, Dispatchers.getMain()));
        this.audioManager = new StateFlowHolder(() -> getSystemService(AudioManager.class));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        // Dependencies are injected once, before super.onCreate, so repository and scheduler are
        // set before any command arrives; the injected flag prevents a second injection.
        if (!this.injected) {
            this.injected = true;
            AppGraph graph = ((ServiceComponent) generatedComponent()).appGraph;
            this.repository = graph.provideRepository();
            this.scheduler = (AlarmScheduler) graph.schedulerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        stopPlayback();
        Integer saved = this.savedVolume;
        if (saved != null) {
            try {
                // Restore the alarm stream volume saved before ringing.
                ((AudioManager) this.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_ALARM, saved, 0);
            } catch (Throwable th) {
            }
        }
        this.savedVolume = null;
        PowerManager.WakeLock lock = this.wakeLock;
        if (lock != null) {
            // A timed wake lock may already have expired, so it is released only while still held;
            // releasing a lock that is not held throws.
            if (!lock.isHeld()) {
                lock = null;
            }
            if (lock != null) {
                lock.release();
            }
        }
        // Cancelling the scope stops StartRingTask and any other coroutine this service started.
        CoroutineScopes.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // Switches on the action string's hash and confirms each case with equals. An action
            // that matches no case, or shares a hash but fails equals, does nothing.
            switch (action.hashCode()) {
                case -934426579:
                    if (action.equals("resume")) {
                        setDucked(false);
                        break;
                    }
                    break;
                case -897610266:
                    if (action.equals("snooze")) {
                        GoAction ring = AlarmState.state.getValue();
                        Mission alarm = this.alarm;
                        // A snooze is scheduled only if a ring is in progress, the alarm is
                        // loaded, snoozeMinutes is positive and fewer than maxSnoozes snoozes have
                        // been used. For example, snoozeMinutes 5, snoozeCount 1 and maxSnoozes 3
                        // schedule a ring 300000 ms from now with snooze count 2. With snoozeCount
                        // 3, nothing is scheduled and the alarm simply stops.
                        if (ring != null) {
                            if (alarm != null) {
                                int minutes = alarm.snoozeMinutes;
                                if (minutes > 0) {
                                    int snoozeCount = ring.snoozeCount;
                                    if (snoozeCount < alarm.maxSnoozes) {
                                        AlarmScheduler scheduler = this.scheduler;
                                        if (scheduler != null) {
                                            long alarmId = alarm.id;
                                            scheduler.scheduleAt(System.currentTimeMillis() + (((long) minutes) * 60000), scheduler.createAlarmIntent(snoozeCount + 1, alarmId, true));
                                        } else {
                                            ScoreComparison.throwUninitialized("scheduler");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                        // Whether or not a snooze was scheduled, the ring ends as dismiss ends it:
                        // clear the shared state, stop sound and vibration, restore the volume,
                        // leave the foreground and stop the service.
                        AlarmState.mutableState.setValue(null);
                        stopPlayback();
                        Integer saved = this.savedVolume;
                        if (saved != null) {
                            try {
                                ((AudioManager) this.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_ALARM, saved, 0);
                            } catch (Throwable th) {
                            }
                        }
                        this.savedVolume = null;
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        break;
                    }
                    break;
                case 109757538:
                    if (action.equals("start")) {
                        // Missing extras default to id -1 and snooze count 0.
                        long alarmId = intent.getLongExtra("id", -1);
                        startRinging(intent.getIntExtra("snooze_count", 0), alarmId);
                        break;
                    }
                    break;
                case 1085353605:
                    if (action.equals("refocus")) {
                        Mission alarm = this.alarm;
                        if (alarm != null) {
                            // Posting under 4201, the id used for startForeground, replaces the
                            // foreground notification with one titled by this alarm's label.
                            Notification notification = buildNotification(alarm);
                            getSystemService(NotificationManager.class).notify(4201, notification);
                            // The activity is launched directly only when overlay drawing is
                            // allowed; failures to start it are ignored, and the notification
                            // posted above remains.
                            if (Settings.canDrawOverlays(this)) {
                                try {
                                    RingActivity.Companion.getClass();
                                    Intent activityIntent = new Intent(this, RingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                                    activityIntent.getClass();
                                    startActivity(activityIntent);
                                } catch (Throwable th) {
                                }
                            }
                            break;
                        }
                    }
                    break;
                case 1671672458:
                    if (action.equals("dismiss")) {
                        AlarmState.mutableState.setValue(null);
                        stopPlayback();
                        Integer saved = this.savedVolume;
                        if (saved != null) {
                            try {
                                ((AudioManager) this.audioManager.getValue()).setStreamVolume(AudioManager.STREAM_ALARM, saved, 0);
                            } catch (Throwable th) {
                            }
                        }
                        this.savedVolume = null;
                        stopForeground(STOP_FOREGROUND_REMOVE);
                        stopSelf();
                        break;
                    }
                    break;
                case 2092627105:
                    if (action.equals("silence")) {
                        setDucked(true);
                        break;
                    }
                    break;
            }
        } else {
            // Restarted by the system: resume the alarm that was ringing, if any.
            GoAction ring = AlarmState.state.getValue();
            // If AlarmState holds no ring there is nothing to resume, so the service stops itself.
            if (ring != null) {
                long alarmId = ring.alarmId;
                startRinging(ring.snoozeCount, alarmId);
            } else {
                stopSelf();
            }
        }
        // Every path returns the same value, including the paths that have called stopSelf.
        return START_REDELIVER_INTENT;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the ringing notification. One PendingIntent opens RingActivity when tapped and also
     * serves as the full-screen intent. The text is the current local time in short style, and the
     * title is the alarm label, or the generic ringing string when the label is null or blank.
     * startRinging passes null, so the first notification always has the generic title until a
     * "refocus" replaces it.
     */
    public final Notification buildNotification(Mission mission) {
        RingActivity.Companion.getClass();
        Intent activityIntent = new Intent(this, RingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        activityIntent.getClass();
        PendingIntent activity = PendingIntent.getActivity(this, 1, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String time = LocalTime.now().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
        NotificationBuilder builder = new NotificationBuilder(this, "alarm_ring");
        builder.notification.icon = R.drawable.ic_stat_alarm;
        // Use the alarm's label as title, falling back to the generic text when it is missing or blank.
        String title;
        if (mission != null) {
            title = mission.label;
            if (title != null) {
                if (Strings.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    title = getString(R.string.alarm_ringing);
                    title.getClass();
                }
            } else {
                title = getString(R.string.alarm_ringing);
                title.getClass();
            }
        } else {
            title = getString(R.string.alarm_ringing);
            title.getClass();
        }
        builder.contentTitle = NotificationBuilder.trimText(title);
        builder.contentText = NotificationBuilder.trimText(time);
        builder.category = "alarm";
        builder.priority = Notification.PRIORITY_MAX;
        builder.persistent = true;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.contentIntent = activity;
        builder.fullScreenIntent = activity;
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    /**
     * Ducking drops the player to 5% volume and stops vibration. Un-ducking restores full volume
     * and restarts vibration only if the loaded alarm has vibrate set. The flag is stored even
     * when no player exists yet.
     */
    public final void setDucked(boolean ducked) {
        this.ducked = ducked;
        MediaPlayer player = this.mediaPlayer;
        if (ducked) {
            if (player != null) {
                player.setVolume(0.05f, 0.05f);
            }
            Vibrator vibrator = this.vibrator;
            if (vibrator != null) {
                vibrator.cancel();
                return;
            }
            return;
        }
        if (player != null) {
            player.setVolume(1.0f, 1.0f);
        }
        Mission alarm = this.alarm;
        if (alarm != null && alarm.vibrate) {
            startVibration();
        }
    }

    /**
     * The service enters the foreground before
     * anything else, using a generic notification. From API 29 a type argument of 2 is passed
     * instead of 0, through a helper for API 34 and one for API 29, with plain startForeground
     * below that.
     */
    public final void startRinging(int snoozeCount, long alarmId) {
        int foregroundType = 0;
        Notification notification = buildNotification(null);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q) {
            foregroundType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
        }
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundHelper.startForegroundApi34(this, notification, foregroundType);
        } else if (sdk >= Build.VERSION_CODES.Q) {
            ForegroundHelper.startForegroundApi29(this, notification, foregroundType);
        } else {
            startForeground(4201, notification);
        }
        PowerManager.WakeLock lock = this.wakeLock;
        // A wake lock that is still held is reused, so repeated starts do not stack locks; a new
        // one is created only if none exists or the old one has expired.
        if (lock == null || !lock.isHeld()) {
            PowerManager.WakeLock newWakeLock = getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "prisania:ring");
            // Held for at most 30 minutes.
            newWakeLock.acquire(1800000);
            this.wakeLock = newWakeLock;
        }
        // Any previous ring is torn down first, so an earlier job, player or vibration does not
        // carry over into this ring.
        stopPlayback();
        // GoAction takes the alarm id first and the snooze count second. Publishing it lets
        // RingActivity, and a later call with no intent, see which ring is active.
        AlarmState.mutableState.setValue(new GoAction(alarmId, snoozeCount));
        // StartRingTask runs in the service scope with the alarm id and is cancelled with that
        // scope in onDestroy.
        CoroutineScopes.launch(this.scope, null, null, new StartRingTask(alarmId, this, null), 3);
    }

    public final void startVibration() {
        Vibrator defaultVibrator;
        // Uses VibratorManager from API 31, otherwise the Vibrator service directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            defaultVibrator = getSystemService(VibratorManager.class).getDefaultVibrator();
        } else {
            defaultVibrator = getSystemService(Vibrator.class);
        }
        // Kept in the field so setDucked and stopPlayback can cancel it.
        this.vibrator = defaultVibrator;
        // Waveform timings alternate off and on: wait 0 ms, vibrate 800 ms, pause 600 ms. Repeat
        // index 0 loops the whole pattern until cancel is called.
        long[] pattern = {0, 800, 600};
        if (defaultVibrator != null) {
            defaultVibrator.vibrate(VibrationEffect.createWaveform(pattern, 0), new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
        }
    }

    public final void stopPlayback() {
        // Cancels the ring job first, then stops and releases the player. Exceptions from stop or
        // release, such as stop on a player in the wrong state, are ignored so the release and the
        // rest of the teardown still run.
        CancellableJob job = this.ringJob;
        if (job != null) {
            job.cancel(null);
        }
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
            } catch (Throwable th) {
            }
            try {
                player.release();
            } catch (Throwable th) {
            }
        }
        // Cleared even if stop or release failed, so no later call touches a released player.
        this.mediaPlayer = null;
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            // The vibrator reference is kept after cancel; a later startVibration overwrites it.
            vibrator.cancel();
        }
    }
}
