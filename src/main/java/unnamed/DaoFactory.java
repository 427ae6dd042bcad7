/*
 * The lazy initialisers of AppDatabase_Impl's DAOs: kind 0 makes the alarm DAO, 1 the event DAO
 * and 2 the bookmark DAO, each over the database.
 */
package unnamed;

import com.prisania.app.core.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0<Object> {

    public final AppDatabase_Impl database;
    public final byte kind;

    public DaoFactory(AppDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new AlarmDao(database);
            case 1:
                return new EventDao_Impl(database);
            default:
                return new BookmarkDao_Impl(database);
        }
    }
}
