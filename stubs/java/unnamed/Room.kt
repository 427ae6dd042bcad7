// Stands in for androidx.room's runtime over android.database.sqlite: the database and its open delegate, the invalidation tracker, DBUtil and the query flows.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** RoomDatabase: opens its file through the generated open delegate and runs DAO blocks on its connection. */
abstract class hp4 {
    lateinit var tracker: InvalidationTracker
        private set
    private lateinit var helper: SQLiteOpenHelper

    open fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Any>()
    abstract fun createInvalidationTracker(): InvalidationTracker
    abstract fun createOpenDelegate(): OpenDelegate
    open fun getRequiredAutoMigrationSpecs(): Set<*> = emptySet<Any>()
    open fun getRequiredTypeConverters(): LinkedHashMap<*, *> = LinkedHashMap<Any, Any>()

    /** Room.databaseBuilder(...).build(): a null name keeps the database in memory. */
    fun init(context: Context, name: String?) {
        val delegate = createOpenDelegate()
        tracker = createInvalidationTracker()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) = delegate.createAllTables(db)

            // No migrations are declared, so a version change rebuilds the tables (fallbackToDestructiveMigration).
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                delegate.dropAllTables(db)
                delegate.createAllTables(db)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = onUpgrade(db, oldVersion, newVersion)

            override fun onOpen(db: SQLiteDatabase) = tracker.install(db)
        }
    }

    val connection: SQLiteDatabase
        get() = helper.writableDatabase

    /** Runs block on the connection, in a transaction if asked; after a write, observers of the written tables hear of it. */
    fun <T> run(readOnly: Boolean, inTransaction: Boolean, block: (SQLiteDatabase) -> T): T {
        val db = connection
        val result = if (!inTransaction) block(db) else {
            db.beginTransaction()
            try {
                block(db).also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        }
        if (!readOnly && !db.inTransaction()) tracker.refresh()
        return result
    }

    fun close() = helper.close()

    /** runInTransaction. */
    fun runInTransaction(body: Runnable) {
        run(false, true) { body.run() }
    }
}

abstract class DatabaseBase : hp4()

/** RoomOpenDelegate: the schema's version and identity, and the statements that make and drop it. */
abstract class OpenDelegate(@JvmField val version: Int, @JvmField val identityHash: String) {
    abstract fun createAllTables(db: SQLiteDatabase)
    abstract fun dropAllTables(db: SQLiteDatabase)
}

/**
 * InvalidationTracker: temporary triggers mark a table in room_table_modification_log when a row of it is
 * inserted, updated or deleted; refresh() reads and clears the marks and tells the observers of those tables.
 */
class InvalidationTracker(
    private val database: hp4,
    shadowTables: Map<*, *>,
    viewTables: Map<*, *>,
    vararg tableNames: String
) {
    private val tables = tableNames.map { it.lowercase() }
    private val observers = LinkedHashMap<Any, Pair<Set<String>, () -> Unit>>()

    internal fun install(db: SQLiteDatabase) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        tables.forEachIndexed { id, table ->
            db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", arrayOf<Any>(id))
            for (op in arrayOf("INSERT", "UPDATE", "DELETE")) {
                db.execSQL(
                    "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$op` AFTER $op ON `$table` " +
                        "BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END"
                )
            }
        }
    }

    fun addObserver(tableNames: Array<String>, onChange: () -> Unit): Any {
        val names = tableNames.map { it.lowercase() }.toSet()
        require(tables.containsAll(names)) { "There is no table with name ${names - tables.toSet()}" }
        val key = Any()
        synchronized(observers) { observers[key] = names to onChange }
        return key
    }

    fun removeObserver(key: Any) {
        synchronized(observers) { observers.remove(key) }
    }

    @Synchronized
    fun refresh() {
        val db = database.connection
        val changed = HashSet<String>()
        db.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null).use {
            while (it.moveToNext()) changed += tables[it.getInt(0)]
        }
        if (changed.isEmpty()) return
        db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        val targets = synchronized(observers) { observers.values.toList() }
        for ((names, onChange) in targets) if (names.any { it in changed }) onChange()
    }
}

/** DBUtil.performSuspending / performBlocking: a DAO block on the database's I/O thread. */
object DatabaseRunner {
    @JvmStatic
    suspend fun perform(db: hp4, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteDatabase) -> Any?): Any? =
        withContext(Dispatchers.IO) { db.run(readOnly, inTransaction, block) }
}

/** CoroutinesRoom.createFlow: the block's result now and again after each write to one of the tables. */
object RoomFlows {
    @JvmStatic
    fun createFlow(db: hp4, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteDatabase) -> Any?): Flow<Any?> =
        callbackFlow {
            val key = db.tracker.addObserver(tableNames) { trySend(Unit) }
            send(Unit)
            awaitClose { db.tracker.removeObserver(key) }
        }.buffer(Channel.CONFLATED).map { DatabaseRunner.perform(db, true, inTransaction, block) }
}
