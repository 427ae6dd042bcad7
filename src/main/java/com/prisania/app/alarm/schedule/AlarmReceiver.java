/*
 * Turns an alarm-fire broadcast into a ringing foreground service. Each receive first resolves the
 * alarm repository once from the application's dependency graph. It then checks the action and
 * alarm id and starts RingService with the id and snooze count. A first, non-snooze firing also
 * launches background work with that id.
 */
package com.prisania.app.alarm.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prisania.app.alarm.ring.RingService;

import unnamed.AlarmFireCoroutine;
import unnamed.AlarmReceiverCompanion;
import unnamed.AlarmRepository;
import unnamed.AppComponent;
import unnamed.AsyncRunner;
import unnamed.EntryPointLookup;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {

  /**
   * Monitor that guards only the one-time injection; the volatile flag lets the unlocked fast path
   * see the finished assignment.
   */
  public final Object injectLock;
  public static final AlarmReceiverCompanion Companion = new AlarmReceiverCompanion();
  
  public AlarmRepository repository;
  public volatile boolean injected;
  
  public AlarmReceiver() {
    super();
    this.injected = false;
    this.injectLock = new Object();
  }
  
  /**
   * Double-checked locking: the unlocked test skips the lock after the first call, and the recheck
   * stops two concurrent callers from both resolving the repository. The intent argument is
   * unused.
   */
  public final void inject(final Context context, final Intent intent) {
    if(this.injected) {
      return;
    }
    synchronized(this.injectLock) {
      if(!this.injected) {
        Object component = EntryPointLookup.get(context);
        this.repository = ((AlarmRepository)((AppComponent)component).alarmRepositoryProvider.get());
        this.injected = true;
      }
    }
  }
  
  @Override  // android.content.BroadcastReceiver
  public final void onReceive(final Context context, final Intent intent) {
    this.inject(context, intent);
    if(Intrinsics.areEqual(intent.getAction(), "com.prisania.app.action.ALARM_FIRE")) {
      long alarmId = intent.getLongExtra("alarm_id", -1L);
      // A missing alarm_id comes back as -1, so only intents that carry an id of 0 or more go on.
      if(alarmId >= 0L) {
        boolean snooze = intent.getBooleanExtra("snooze", false);
        int snoozeCount = intent.getIntExtra("snooze_count", 0);
        Intent ring = new Intent(context, RingService.class).setAction("start").putExtra("id", alarmId).putExtra("snooze_count", snoozeCount);
        context.startForegroundService(ring);
        // A snooze firing only restarts the ring service; the background work runs only when the
        // snooze extra is false or absent.
        if(!snooze) {
          AsyncRunner.launch(this, new AlarmFireCoroutine(this, alarmId, null));
        }
      }
    }
  }

}
