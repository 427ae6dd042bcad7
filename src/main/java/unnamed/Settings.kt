/*
 * The app's settings: the preference keys, the DataStore they live in (PreferencesStore), and the
 * settings repository (SettingsRepository) that reads them as AppSettings and hands out the part the
 * prayer alarms and reminders depend on (PrayerConfig), so that a change there re-arms them.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Keys {
    @JvmField val ADHAN_PRAYERS = stringSetPreferencesKey("adhan_prayers")
    @JvmField val LAT = doublePreferencesKey("lat")
    @JvmField val LNG = doublePreferencesKey("lng")
    @JvmField val LOCATION_NAME = stringPreferencesKey("location_name")
    @JvmField val CALC_METHOD = stringPreferencesKey("calc_method")
    @JvmField val MADHAB = stringPreferencesKey("madhab")
    @JvmField val HIGH_LATITUDE_RULE = stringPreferencesKey("high_latitude_rule")
    @JvmField val HIJRI_OFFSET = intPreferencesKey("hijri_offset")
    @JvmField val ADHAN_SOUND = booleanPreferencesKey("adhan_sound")
    @JvmField val MORNING_ADHKAR_REMINDER = booleanPreferencesKey("morning_adhkar_reminder")
    @JvmField val EVENING_ADHKAR_REMINDER = booleanPreferencesKey("evening_adhkar_reminder")
    @JvmField val MORNING_ADHKAR_OFFSET = intPreferencesKey("morning_adhkar_offset")
    @JvmField val EVENING_ADHKAR_OFFSET = intPreferencesKey("evening_adhkar_offset")
    @JvmField val QURAN_RECITER = stringPreferencesKey("quran_reciter")
    @JvmField val QURAN_TRANSLATION = booleanPreferencesKey("quran_translation")
    @JvmField val QURAN_FONT_SCALE = Preferences.Key<Float>("quran_font_scale")
    @JvmField val SHOW_DISPUTED = booleanPreferencesKey("show_disputed")
    @JvmField val LAST_READ_PAGE = intPreferencesKey("last_read_page")
    @JvmField val MUSHAF_MODE = booleanPreferencesKey("mushaf_mode")
    @JvmField val MODEL_URL = stringPreferencesKey("model_url")
}

/** Where the recognition model downloads from: the model_url setting, else DEFAULT. */
object ModelSource {
    const val DEFAULT = "https://apps.example/downloads/ggml-tarteel-base-q8_0.bin"

    @JvmStatic
    fun url(store: PreferencesStore): String = runBlocking { store.data.first()[Keys.MODEL_URL] } ?: DEFAULT

    @JvmStatic
    fun url(context: Context): String = url((EntryPointLookup.get(context) as AppGraph).preferencesProvider.get() as PreferencesStore)
}

/** The stored location, written by the location search; the same keys settings read. */
object LocationKeys {
    @JvmField val LATITUDE = Keys.LAT
    @JvmField val LONGITUDE = Keys.LNG
    @JvmField val LABEL = Keys.LOCATION_NAME
}

class PreferencesStore(@JvmField val store: w41) {
    val data: Flow<Preferences> get() = store.data

    /**
     * Runs an edit block (a suspend lambda taking the editor, Kotlin or Java-shaped; the latter
     * take their continuation as a jz0) and stores its result.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun edit(block: Function2<*, *, *>): Preferences = store.edit { editor ->
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(editor, ContinuationLink.of(c)) }
    }
}

/** The settings a prayer alarm or reminder time depends on. */
data class PrayerConfig(
    val latitude: Double?,
    val longitude: Double?,
    val calcMethod: String,
    val madhab: String,
    val highLatitudeRule: String?,
    val adjustments: Map<*, *>,
    val adhanPrayers: Set<*>,
    val morningAdhkar: Int?,
    val eveningAdhkar: Int?
) {
    constructor(s: AppSettings) : this(
        s.latitude, s.longitude, s.calcMethod, s.madhab, s.highLatitudeRule, s.adjustments, s.adhanPrayers,
        s.morningAdhkarOffset.takeIf { s.morningAdhkarReminder }, s.eveningAdhkarOffset.takeIf { s.eveningAdhkarReminder }
    )
}

class SettingsRepository(@JvmField val preferences: PreferencesStore) {
    /** The settings, read anew on each change of the store (StateMachineCollector kind 8). */
    @Suppress("UNCHECKED_CAST")
    val settings: Flow<AppSettings> = flow {
        val out = this as FlowCollector<Any?>
        preferences.data.collect(StateMachineCollector(out, this@SettingsRepository))
    }

    val prayerConfig: Flow<PrayerConfig> get() = settings.map { PrayerConfig(it) }.distinctUntilChanged()

    /** The page the reader last showed (FlowCollector mode 3 reads it out of the settings). */
    val lastReadPage: Flow<Any?> get() = unnamed.FlowCollector(object : FlowSource, Flow<Any?> by settings {}, 3)

    suspend fun edit(block: Function2<*, *, *>) = preferences.edit(block)
}

/** Hifz session preferences, handed to the session; it reads none. */
open class SessionPreferences

private typealias SettingsValue = AppSettings

/** AppSettings built with named arguments, as Kotlin callers write it (the class itself is Java). */
fun AppSettings(
    latitude: Double?, longitude: Double?, locationName: String?, calcMethod: String, madhab: String,
    highLatitudeRule: String?, adjustments: Map<Prayer, Int>, hijriOffset: Int, adhanPrayers: Set<Prayer>,
    adhanSound: Boolean, morningAdhkarReminder: Boolean, eveningAdhkarReminder: Boolean, morningAdhkarOffset: Int,
    eveningAdhkarOffset: Int, quranReciter: String, quranTranslation: Boolean, quranFontScale: Float,
    showDisputedOccasions: Boolean, lastReadPage: Int, mushafMode: Boolean, @Suppress("UNUSED_PARAMETER") named: Unit = Unit
): AppSettings = SettingsValue(
    latitude, longitude, locationName, calcMethod, madhab, highLatitudeRule, adjustments, hijriOffset, adhanPrayers,
    adhanSound, morningAdhkarReminder, eveningAdhkarReminder, morningAdhkarOffset, eveningAdhkarOffset, quranReciter,
    quranTranslation, quranFontScale, showDisputedOccasions, lastReadPage, mushafMode
)

/** The data-class copy of AppSettings. */
fun AppSettings.copy(
    latitude: Double? = this.latitude, longitude: Double? = this.longitude, locationName: String? = this.locationName,
    calcMethod: String = this.calcMethod, madhab: String = this.madhab, highLatitudeRule: String? = this.highLatitudeRule,
    adjustments: Map<Prayer, Int> = this.adjustments, hijriOffset: Int = this.hijriOffset,
    adhanPrayers: Set<Prayer> = this.adhanPrayers, adhanSound: Boolean = this.adhanSound,
    morningAdhkarReminder: Boolean = this.morningAdhkarReminder, eveningAdhkarReminder: Boolean = this.eveningAdhkarReminder,
    morningAdhkarOffset: Int = this.morningAdhkarOffset, eveningAdhkarOffset: Int = this.eveningAdhkarOffset,
    quranReciter: String = this.quranReciter, quranTranslation: Boolean = this.quranTranslation,
    quranFontScale: Float = this.quranFontScale, showDisputedOccasions: Boolean = this.showDisputedOccasions,
    lastReadPage: Int = this.lastReadPage, mushafMode: Boolean = this.mushafMode
): AppSettings = SettingsValue(
    latitude, longitude, locationName, calcMethod, madhab, highLatitudeRule, adjustments, hijriOffset, adhanPrayers,
    adhanSound, morningAdhkarReminder, eveningAdhkarReminder, morningAdhkarOffset, eveningAdhkarOffset, quranReciter,
    quranTranslation, quranFontScale, showDisputedOccasions, lastReadPage, mushafMode
)
