/*
 * Holds the database, a p7 source, a pk4 lock and an AlarmUpsertAdapter built from two helpers over
 * this instance. It also maps Prayer values to and from their constant names. loadAlarm hands
 * an AlarmByIdQuery for one id to ae6.d together with the database.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AlarmDao {

    public final p7 dataSource;
    public final AlarmUpsertAdapter upsertAdapter;
    public final hp4 database;
    public final pk4 syncLock;
    public static final AlarmDaoCompanion Companion = new AlarmDaoCompanion();

    public AlarmDao(hp4 database) {
        this.syncLock = new pk4((byte) 17);
        this.database = database;
        this.dataSource = new p7((byte) 0);
        // database and dataSource are assigned before the insert and the delete-or-update adapters
        // receive this, so both helpers see them set.
        AlarmInsertAdapter primary = new AlarmInsertAdapter(this);
        AlarmDeleteOrUpdateAdapter secondary = new AlarmDeleteOrUpdateAdapter(this);
        this.upsertAdapter = new AlarmUpsertAdapter(primary, secondary, (byte) 9);
    }

    public static String nameOf(Prayer prayer) {
        // A null prayer makes the switch throw NullPointerException. Any unmatched value calls
        // PlayerCommand.a and yields null if that call returns.
        switch (prayer) {
            case FAJR: return "FAJR";
            case SUNRISE: return "SUNRISE";
            case DHUHR: return "DHUHR";
            case ASR: return "ASR";
            case MAGHRIB: return "MAGHRIB";
            case ISHA: return "ISHA";
            default:
                PlayerCommand.a();
                return null;
        }
    }

    public static Prayer fromName(String str) {
        // Matching is exact and case-sensitive, so "Fajr" counts as unknown; a null string makes
        // the switch throw NullPointerException.
        switch (str) {
            case "FAJR": return Prayer.FAJR;
            case "SUNRISE": return Prayer.SUNRISE;
            case "DHUHR": return Prayer.DHUHR;
            case "ASR": return Prayer.ASR;
            case "MAGHRIB": return Prayer.MAGHRIB;
            case "ISHA": return Prayer.ISHA;
            default:
                IllegalStateReporter.h("Can't convert value to enum, unknown value: " + str);
                return null;
        }
    }

    public final Object loadAlarm(long id, Continuation continuation) {
        AlarmByIdQuery loader = new AlarmByIdQuery((byte) 0, id, this);
        // The query captures the id and this helper; the fixed flags true and false go to ae6.d,
        // and its result is returned unchanged.
        return ae6.d(continuation, database, true, false, loader);
    }
}
