// Stands in for androidx.datastore.preferences.core: Preferences, its typed keys and the key factories.
package androidx.datastore.preferences.core

/** A read-only map of typed values by key name. */
abstract class Preferences {
    /** Keys are equal by name. */
    open class Key<T>(@JvmField val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name
        override fun hashCode() = name.hashCode()
        override fun toString() = name
    }

    abstract fun asMap(): Map<Key<*>, Any>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = asMap()[key] as T?

    operator fun contains(key: Key<*>) = asMap().containsKey(key)

    override fun equals(other: Any?) = other is Preferences && other.asMap() == asMap()
    override fun hashCode() = asMap().hashCode()
    override fun toString() = asMap().toString()
}

fun intPreferencesKey(name: String) = Preferences.Key<Int>(name)
fun doublePreferencesKey(name: String) = Preferences.Key<Double>(name)
fun booleanPreferencesKey(name: String) = Preferences.Key<Boolean>(name)
fun stringPreferencesKey(name: String) = Preferences.Key<String>(name)
fun stringSetPreferencesKey(name: String) = Preferences.Key<Set<String>>(name)
