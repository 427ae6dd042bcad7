/*
 * Abstract database with three data-access accessors; alarmDao returns a PrayerTimesHelper, and
 * AppDatabase_Impl supplies all three.
 */
package com.prisania.app.core.db;

import unnamed.BookmarkDao;
import unnamed.DatabaseBase;
import unnamed.EventDao;
import unnamed.PrayerTimesHelper;

public abstract class AppDatabase extends DatabaseBase {
  public abstract PrayerTimesHelper alarmDao();
  public abstract EventDao eventDao();
  public abstract BookmarkDao bookmarkDao();
}
