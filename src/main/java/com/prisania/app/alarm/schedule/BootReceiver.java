/*
 * Launches one background job when the device boots, the app package is replaced, the clock or
 * time zone changes, or exact-alarm permission changes. Before it checks the action, it lazily
 * resolves both the alarm repository and the prayer scheduler from the application graph. Both are
 * therefore set whenever the job starts. Every other action returns without work.
 */
package com.prisania.app.alarm.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.AlarmRepository;
import unnamed.AsyncRunner;
import unnamed.BootCoroutine;
import unnamed.EntryPointLookup;
import unnamed.PrayerAlarmScheduler;

public final class BootReceiver extends BroadcastReceiver {

  /**
   * Together with the volatile flag, this lock ensures each receiver instance reads the two
   * providers at most once.
   */
  public final Object injectLock;
  
  public PrayerAlarmScheduler prayerScheduler;
  public AlarmRepository repository;
  public volatile boolean injected;
  
  public BootReceiver() {
    super();
    this.injected = false;
    this.injectLock = new Object();
  }
  
  /**
   * Double-checked: later calls return on the unlocked flag, and the recheck under the lock keeps
   * a second concurrent caller from repeating the lookups.
   */
  public final void inject(final Context context, final Intent intent) {
    if(this.injected) {
      return;
    }
    synchronized(this.injectLock) {
      if(!this.injected) {
        Object component = EntryPointLookup.get(context);
        AppComponent appComponent = (AppComponent)component;
        this.repository = ((AlarmRepository)appComponent.alarmRepositoryProvider.get());
        this.prayerScheduler = ((PrayerAlarmScheduler)appComponent.prayerAlarmSchedulerProvider.get());
        this.injected = true;
      }
    }
  }
  
  @Override  // android.content.BroadcastReceiver
  public final void onReceive(final Context context, final Intent intent) {
    this.inject(context, intent);
    String action = intent.getAction();
    // A null action is dropped here; a Java switch on a null String would throw.
    if(action != null) {
      switch(action) {
        case "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED":
        case "android.intent.action.BOOT_COMPLETED":
        case "android.intent.action.LOCKED_BOOT_COMPLETED":
        case "android.intent.action.MY_PACKAGE_REPLACED":
        case "android.intent.action.TIMEZONE_CHANGED":
        // All six listed actions fall through to this one break and reach the same launch below;
        // any other action returns.
        case "android.intent.action.TIME_SET": {
          break;
        }
        default: {
          return;
        }
      }
      AsyncRunner.launch(this, new BootCoroutine(this, null, ((byte)0)));
    }
  }

}
