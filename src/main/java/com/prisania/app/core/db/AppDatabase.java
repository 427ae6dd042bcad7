/*
 * Abstract database with three data-access accessors; alarmDao returns an AlarmDao, and
 * AppDatabase_Impl supplies all three.
 */
package com.prisania.app.core.db;

import unnamed.BookmarkDao;
import unnamed.DatabaseBase;
import unnamed.EventDao;
import unnamed.AlarmDao;

public abstract class AppDatabase extends DatabaseBase {
  public abstract AlarmDao alarmDao();
  public abstract EventDao eventDao();
  public abstract BookmarkDao bookmarkDao();
}
