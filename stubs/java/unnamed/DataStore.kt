// Stands in for androidx.datastore (Preferences DataStore): a file-backed store with a flow of its values and edit, its states, and the migration and file-writing helpers.
package unnamed

import androidx.datastore.preferences.core.Preferences
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Preferences.Key made from a name alone. */
class Key(name: String) : Preferences.Key<Any?>(name)

/** MutablePreferences.set, as the settings coroutines call it. */
interface Emitter {
    fun emit(key: Preferences.Key<*>, value: Any?)
}

/** MutablePreferences: the edit {} receiver; a null value removes the key. */
class PreferenceEditor(values: Map<Preferences.Key<*>, Any> = emptyMap()) : Preferences(), Emitter {
    private val values = LinkedHashMap(values)

    override fun asMap(): Map<Preferences.Key<*>, Any> = values

    fun put(key: Preferences.Key<*>, value: Any?) {
        if (value == null) values.remove(key) else values[key] = if (value is Set<*>) value.toSet() else value
    }

    override fun emit(key: Preferences.Key<*>, value: Any?) = put(key, value)
}

/** DataStore's State: c31 Data, cg4 ReadException, nt1 Final (closed), pz5 and gr3 not read yet. */
abstract class i95
class c31(@JvmField val b: Any?) : i95()
class cg4(@JvmField val b: Throwable) : i95()
class nt1(@JvmField val b: Throwable) : i95()
class pz5 : i95()
class gr3 : i95()

/** InitializerApi: replaces the stored value with the transform of it. */
interface DataUpdater {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** A migration's cleanUp. */
fun interface CleanupTask {
    suspend fun run()
}

/** The transform that runs each due migration over the stored value and queues its cleanup. */
class MigrationTransform(
    private val migrations: List<*>,
    private val cleanups: MutableList<CleanupTask>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {
    interface Migration {
        suspend fun shouldMigrate(current: Any?): Boolean
        suspend fun migrate(current: Any?): Any?
        suspend fun cleanUp()
    }

    override suspend fun invoke(current: Any?): Any? {
        var data = current
        for (migration in migrations) {
            migration as Migration
            if (migration.shouldMigrate(data)) {
                cleanups += CleanupTask { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}

/** The file a write goes to. */
class WriteTarget(@JvmField val file: File)

/** UncloseableOutputStream: the serializer may close its stream, the store still syncs and closes the file. */
class OutputStreamWrapper(out: FileOutputStream) : FilterOutputStream(out) {
    override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len)
    override fun close() {}
}

/**
 * DataStoreImpl for Preferences: the file is read on first use into e0, each edit runs under a lock, is
 * written to a temporary file that then replaces the old one, and only then becomes the current value.
 */
class w41(private val file: File) : DataUpdater {
    /** inMemoryCache; L() is its current state. */
    class StateCache {
        @JvmField val state = MutableStateFlow<i95>(pz5())
        fun L(): i95 = state.value
    }

    @JvmField val e0 = StateCache()
    private val lock = Mutex()

    val data: Flow<Preferences> = flow {
        if (e0.L() !is c31) lock.withLock { if (e0.L() !is c31) withContext(Dispatchers.IO) { f(true) } }
        emitAll(e0.state.mapNotNull {
            when (it) {
                is c31 -> it.b as Preferences
                is cg4 -> throw it.b
                else -> null
            }
        })
    }

    /** readDataAndUpdateCache. */
    fun f(requireLock: Boolean) {
        e0.state.value = try {
            c31(read())
        } catch (e: IOException) {
            cg4(e)
        }
    }

    override suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = lock.withLock {
        withContext(Dispatchers.IO) {
            val current = (e0.L() as? c31)?.b ?: read()
            val next = transform(current)
            if (next != current) write(next as Preferences)
            e0.state.value = c31(next)
            next
        }
    }

    suspend fun edit(transform: suspend (PreferenceEditor) -> Unit): Preferences =
        updateData { current -> PreferenceEditor((current as Preferences).asMap()).also { transform(it) } } as Preferences

    private fun read(): Preferences {
        val editor = PreferenceEditor()
        if (!file.exists()) return editor
        DataInputStream(file.inputStream().buffered()).use { input ->
            repeat(input.readInt()) {
                val key = Key(input.readUTF())
                editor.put(key, when (val type = input.read()) {
                    0 -> input.readInt()
                    1 -> input.readLong()
                    2 -> input.readDouble()
                    3 -> input.readFloat()
                    4 -> input.readBoolean()
                    5 -> input.readUTF()
                    6 -> List(input.readInt()) { input.readUTF() }.toSet()
                    else -> throw IOException("Unknown preference type $type in $file")
                })
            }
        }
        return editor
    }

    private suspend fun write(prefs: Preferences) {
        file.parentFile?.mkdirs()
        val target = WriteTarget(File(file.path + ".tmp"))
        WriteFileJob(target, prefs).run()
        if (!target.file.renameTo(file)) throw IOException("Unable to rename ${target.file} to $file")
    }
}

/** The Preferences serializer's writeTo: each entry as its name, a type tag and its value. */
fun writeTo(content: Any, stream: OutputStream) {
    val prefs = content as Preferences
    val out = DataOutputStream(stream)
    out.writeInt(prefs.asMap().size)
    for ((key, value) in prefs.asMap()) {
        out.writeUTF(key.name)
        when (value) {
            is Int -> { out.write(0); out.writeInt(value) }
            is Long -> { out.write(1); out.writeLong(value) }
            is Double -> { out.write(2); out.writeDouble(value) }
            is Float -> { out.write(3); out.writeFloat(value) }
            is Boolean -> { out.write(4); out.writeBoolean(value) }
            is String -> { out.write(5); out.writeUTF(value) }
            is Set<*> -> { out.write(6); out.writeInt(value.size); value.forEach { out.writeUTF(it as String) } }
            else -> throw IllegalArgumentException("Unsupported preference value type: ${value.javaClass}")
        }
    }
    out.flush()
}

/** The error a write into a missing directory gives. */
fun fileNotFoundError(parent: String?, cause: FileNotFoundException): IOException =
    FileNotFoundException("The file's parent directory $parent does not exist").apply { initCause(cause) }
