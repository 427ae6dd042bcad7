/*
 * The generated open delegate of AppDatabase: schema version 1 and the statements that create and
 * drop its five tables. The columns are those the entities, DAO code and SQL of the app read and
 * write: alarms (time or prayer anchor, weekday mask, missions as JSON), user calendar events,
 * ayah bookmarks, hifz session attempts and per-ayah hifz statistics.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AppDatabaseOpenDelegate extends OpenDelegate {

    public final hp4 database;

    public AppDatabaseOpenDelegate(hp4 database) {
        super(1, "6f1c2d0a9b3e4f5871a2c3d4e5f60718");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `repeatMode` INTEGER NOT NULL,"
                + " `prayer` TEXT, `prayerOffsetMinutes` INTEGER NOT NULL, `label` TEXT NOT NULL, `note` TEXT,"
                + " `enabled` INTEGER NOT NULL, `missions` TEXT NOT NULL, `snoozeMinutes` INTEGER NOT NULL,"
                + " `maxSnoozes` INTEGER NOT NULL, `vibrate` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `title` TEXT NOT NULL, `note` TEXT, `type` TEXT NOT NULL, `hijri` INTEGER NOT NULL,"
                + " `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL,"
                + " `yearly` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`ayahId` INTEGER PRIMARY KEY NOT NULL,"
                + " `page` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hifz_attempts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + " `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `completedItems` INTEGER NOT NULL,"
                + " `correctCount` INTEGER NOT NULL, `wrongCount` INTEGER NOT NULL, `attempts` INTEGER NOT NULL,"
                + " `elapsedSeconds` INTEGER NOT NULL, `autoRetry` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ayah_stats` (`id` INTEGER PRIMARY KEY NOT NULL,"
                + " `attempts` INTEGER NOT NULL, `failedCount` INTEGER NOT NULL, `lastFailedAt` INTEGER,"
                + " `lastPassedAt` INTEGER)");
    }

    @Override
    public final void dropAllTables(SQLiteDatabase db) {
        for (String table : new String[]{"alarms", "events", "bookmarks", "hifz_attempts", "ayah_stats"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }
}
