/*
 * Concrete database whose three accessors each return the value of a kotlin Lazy built around its
 * own DaoFactory. The other overrides configure the database framework. They return no
 * auto-migrations and no required migration specs. They build an invalidation tracker over five
 * tables and an open delegate bound to this instance. They also map every DAO type to an empty
 * converter set.
 */
package com.prisania.app.core.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.BookmarkDao;
import unnamed.ClassKey;
import unnamed.DaoFactory;
import unnamed.EventDao;
import unnamed.InvalidationTracker;
import unnamed.OpenDelegate;
import unnamed.AlarmDao;
import unnamed.Reflection;

public final class AppDatabase_Impl extends AppDatabase {
  public final Lazy alarmDaoHolder;

  public final Lazy eventDaoHolder;

  public final Lazy bookmarkDaoHolder;

  public AppDatabase_Impl() {
    // Each factory gets this database and a distinct byte, 0, 1 and 2, paired in order with the
    // alarm, event and bookmark holders.
    this.alarmDaoHolder = LazyKt.lazy(new DaoFactory(this, (byte) 0));
    this.eventDaoHolder = LazyKt.lazy(new DaoFactory(this, (byte) 1));
    this.bookmarkDaoHolder = LazyKt.lazy(new DaoFactory(this, (byte) 2));
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // The tracker is given five table names, more than the three DAOs here, while the shadow-table
    // and view maps passed with them stay empty.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "alarms","events","bookmarks","hifz_attempts","ayah_stats");
  }

  @Override
  public final OpenDelegate createOpenDelegate() {
    return new AppDatabaseOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new LinkedHashSet<>();
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverters() {
    // Keys each DAO class to an empty list, recording that none of the three needs a type
    // converter; insertion order is alarm, event, bookmark.
    final LinkedHashMap typeConvertersMap = new LinkedHashMap<>();
    typeConvertersMap.put(Reflection.getOrCreateKotlinClass(AlarmDao.class), CollectionsKt.emptyList());
    typeConvertersMap.put(Reflection.getOrCreateKotlinClass(EventDao.class), CollectionsKt.emptyList());
    typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BookmarkDao.class), CollectionsKt.emptyList());
    return typeConvertersMap;
  }

  @Override
  public final AlarmDao alarmDao() {
    // The cast is the only check that the holder produced the declared DAO type; a mismatch fails
    // here with a ClassCastException.
    return (AlarmDao) this.alarmDaoHolder.getValue();
  }

  @Override
  public final EventDao eventDao() {
    return (EventDao) this.eventDaoHolder.getValue();
  }

  @Override
  public final BookmarkDao bookmarkDao() {
    return (BookmarkDao) this.bookmarkDaoHolder.getValue();
  }
}
