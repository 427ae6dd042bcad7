/*
 * Handles reminder broadcasts by reading their kind, prayer and time extras and handing them, with
 * the original intent, to a background job. Before anything else it resolves the prayer scheduler
 * once from the application graph. A name that is absent or matches no enum constant becomes null
 * instead of failing the receiver. The job can therefore receive a null kind or prayer.
 */
package com.prisania.app.prayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppComponent;
import unnamed.AsyncRunner;
import unnamed.EntryPointLookup;
import unnamed.FailureResult;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrayerAlarmScheduler;
import unnamed.Prayer;
import unnamed.ReminderCompanion;
import unnamed.ReminderCoroutine;
import unnamed.ReminderKind;

public final class ReminderReceiver extends BroadcastReceiver {

  public static final ReminderCompanion Companion = new ReminderCompanion();

  public final Object injectLock;
  
  public PrayerAlarmScheduler scheduler;
  public volatile boolean injected;
  
  public ReminderReceiver() {
    super();
    this.injected = false;
    this.injectLock = new Object();
  }
  
  /**
   * Double-checked lazy injection: the volatile flag lets later calls skip the lock, and the
   * recheck keeps concurrent callers from reading the provider twice.
   */
  public final void inject(final Context context, final Intent intent) {
    if(this.injected) {
      return;
    }
    synchronized(this.injectLock) {
      if(!this.injected) {
        this.scheduler = (PrayerAlarmScheduler) ((AppComponent) EntryPointLookup.get(context)).prayerAlarmSchedulerProvider.get();
        this.injected = true;
      }
    }
  }
  
  @Override  // android.content.BroadcastReceiver
  public final void onReceive(Context context, Intent intent) {
    Prayer prayer;
    ReminderKind reminderKind;
    this.inject(context, intent);
    if(!Intrinsics.areEqual(intent.getAction(), PrayerAlarmScheduler.ACTION_REMINDER)) {
      return;
    }
    String kindName = intent.getStringExtra(PrayerAlarmScheduler.EXTRA_KIND);
    if(kindName == null) {
      reminderKind = null;
    }
    else {
      Object kindValue;
      // valueOf throws for a name with no matching constant; the throwable is wrapped in a
      // FailureResult and then mapped to null. For example, kind "FOO" yields null rather than an
      // exception.
      try {
        kindValue = ReminderKind.valueOf(kindName);
      }
      catch(Throwable throwable) {
        kindValue = new FailureResult(throwable);
      }
      reminderKind = (ReminderKind)(kindValue instanceof FailureResult ? null : kindValue);
    }
    String prayerName = intent.getStringExtra(PrayerAlarmScheduler.EXTRA_PRAYER);
    if(prayerName == null) {
      prayer = null;
    }
    else {
      Object prayerValue;
      try {
        prayerValue = Prayer.valueOf(prayerName);
      }
      catch(Throwable throwable) {
        prayerValue = new FailureResult(throwable);
      }
      prayer = (Prayer)(prayerValue instanceof FailureResult ? null : prayerValue);
    }
    // Without an at extra, the time falls back to the current wall-clock milliseconds at receipt.
    long at = intent.getLongExtra(PrayerAlarmScheduler.EXTRA_AT, System.currentTimeMillis());
    AsyncRunner.launch(this, new ReminderCoroutine(reminderKind, this, prayer, intent, at, null));
  }
}
