/*
 * Wraps a downstream FlowCollector and reshapes every value it receives according to a selector
 * byte fixed at construction, then forwards the result to that delegate. The selector picks the
 * same branch for every emission. Each branch casts the incoming value without checking it, so the
 * upstream flow must emit the type that branch expects or emit fails with ClassCastException. The
 * branches derive a location-ready flag, unwrap a data state, drop nulls, read single settings
 * fields, turn work lists into progress, build camera identifiers, reset Quran settings, assemble
 * AppSettings from Preferences, or convert stored records into work-info lists.
 */
package unnamed

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class StateMachineCollector(
    val delegate: FlowCollector<Any?>,
    val state: Byte // 0: location set, 1: DataStore data, 2: non-null values, 3: mushaf mode, 4: first work progress, 5: camera identifiers, 6: Quran options reset, 7: last read page, 8: preferences to settings, 9: first work progress, other: work infos
) : FlowCollector<Any?> {
    /**
     * Each call forwards at most one value. Branch 2 forwards nothing for null, and branch 1
     * throws instead of forwarding for error and unexpected states.
     */
    override suspend fun emit(value: Any?) {
        when (state) {
            0.toByte() -> {
                val settings = value as AppSettings
                // Both coordinates must be present, so a stored latitude with a null longitude
                // still emits false.
                val isReady = settings.latitude != null && settings.longitude != null
                delegate.emit(isReady)
            }
            1.toByte() -> {
                // A cg4 rethrows its carried throwable, which fails the collecting flow, and a c31
                // forwards its b. The remaining three states raise IllegalStateException through
                // error.
                when (val dataState = value as i95) {
                    is cg4 -> throw dataState.b
                    is c31 -> delegate.emit(dataState.b)
                    is nt1, is pz5, is gr3 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            2.toByte() -> {
                // Null values are dropped, so downstream can see fewer emissions than upstream
                // produced.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            3.toByte() -> {
                delegate.emit((value as AppSettings).mushafMode)
            }
            4.toByte() -> {
                // Only the first list element is read, and an empty list emits null rather than a
                // ProgressState.
                val workInfo = (value as List<vd6>).firstOrNull()
                val progress = workInfo?.let {
                    // Percent falls back to 0 when the "progress" entry is absent or is not a
                    // Float. Both RUNNING and ENQUEUED count as active.
                    ProgressState(
                        percent = (it.e.a["progress"] as? Float) ?: 0f,
                        isActive = it.b == ud6.RUNNING || it.b == ud6.ENQUEUED,
                        isFailed = it.b == ud6.FAILED
                    )
                }
                delegate.emit(progress)
            }
            5.toByte() -> {
                val cameras = mutableListOf<gf0>()
                for (entry in value as List<ef0>) {
                    val pipeId = entry.a
                    // A failure from li7.c is logged and that entry is skipped, so one bad id does
                    // not abort the whole list and the output can be shorter than the input.
                    val cameraId = try {
                        li7.c(pipeId)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: $pipeId", e)
                        null
                    }
                    if (cameraId != null) cameras.add(cameraId)
                }
                delegate.emit(cameras)
            }
            6.toByte() -> {
                val settings = value as AppSettings
                // The copy keeps the location, prayer and adhkar fields. Font scale, last read
                // page and mushaf mode match branch 8's defaults, but the reciter becomes empty
                // and translation becomes false.
                delegate.emit(
                    settings.copy(
                        quranReciter = "",
                        quranTranslation = false,
                        quranFontScale = 1.0f,
                        lastReadPage = 1,
                        mushafMode = true
                    )
                )
            }
            7.toByte() -> {
                delegate.emit((value as AppSettings).lastReadPage)
            }
            8.toByte() -> {
                val prefs = value as Preferences
                // Every Prayer entry gets a value and a missing key yields 0, so the map always
                // covers all prayers.
                val adjustments = Prayer.entries.associateWith { prayer ->
                    prefs[intPreferencesKey("adj_${prayer.name}")] ?: 0
                }
                // Unrecognised names are skipped, so a stored {"FAJR", "X"} gives {FAJR}. A stored
                // set holding only unknown names gives an empty set, because the five-prayer
                // default applies only when the key is absent.
                val adhanPrayers = prefs[Keys.ADHAN_PRAYERS]?.mapNotNull { name ->
                    runCatching { Prayer.valueOf(name) }.getOrNull()
                }?.toSet() ?: setOf(Prayer.FAJR, Prayer.DHUHR, Prayer.ASR, Prayer.MAGHRIB, Prayer.ISHA)
                
                // Absent keys take the literal defaults below, while latitude, longitude, location
                // name and high-latitude rule stay null. The stored font scale is converted with
                // toFloat.
                delegate.emit(
                    AppSettings(
                        latitude = prefs[Keys.LAT],
                        longitude = prefs[Keys.LNG],
                        locationName = prefs[Keys.LOCATION_NAME],
                        calcMethod = prefs[Keys.CALC_METHOD] ?: "MUSLIM_WORLD_LEAGUE",
                        madhab = prefs[Keys.MADHAB] ?: "SHAFI",
                        highLatitudeRule = prefs[Keys.HIGH_LATITUDE_RULE],
                        adjustments = adjustments,
                        hijriOffset = prefs[Keys.HIJRI_OFFSET] ?: 0,
                        adhanPrayers = adhanPrayers,
                        adhanSound = prefs[Keys.ADHAN_SOUND] ?: true,
                        morningAdhkarReminder = prefs[Keys.MORNING_ADHKAR_REMINDER] ?: true,
                        eveningAdhkarReminder = prefs[Keys.EVENING_ADHKAR_REMINDER] ?: true,
                        morningAdhkarOffset = prefs[Keys.MORNING_ADHKAR_OFFSET] ?: 30,
                        eveningAdhkarOffset = prefs[Keys.EVENING_ADHKAR_OFFSET] ?: 30,
                        quranReciter = prefs[Keys.QURAN_RECITER] ?: "Alafasy_128kbps",
                        quranTranslation = prefs[Keys.QURAN_TRANSLATION] ?: true,
                        quranFontScale = prefs[Keys.QURAN_FONT_SCALE]?.toFloat() ?: 1.0f,
                        showDisputedOccasions = prefs[Keys.SHOW_DISPUTED] ?: false,
                        lastReadPage = prefs[Keys.LAST_READ_PAGE] ?: 1,
                        mushafMode = prefs[Keys.MUSHAF_MODE] ?: true
                    )
                )
            }
            // Same as branch 4: only the first element is used, and an empty list emits null.
            9.toByte() -> {
                val workInfo = (value as List<vd6>).firstOrNull()
                val taskInfo = workInfo?.let { 
                    ProgressState(
                        percent = (it.e.a["progress"] as? Float) ?: 0f,
                        isActive = it.b == ud6.RUNNING || it.b == ud6.ENQUEUED,
                        isFailed = it.b == ud6.FAILED
                    )
                }
                delegate.emit(taskInfo)
            }
            else -> {
                // Records map one-to-one and in order. UUID.fromString throws on a malformed id,
                // which fails the whole emission.
                val taskInfoList = (value as List<je6>).map { record ->
                    val recordState = record.b
                    // The fifth argument is the first element of record.r, or b31.b when that list
                    // is empty, and td6 is built only when record.e is nonzero.
                    vd6(
                        UUID.fromString(record.a),
                        recordState,
                        HashSet(record.p),
                        record.c,
                        if (record.r.isNotEmpty()) record.r[0] else b31.b,
                        record.h,
                        record.m,
                        record.g,
                        record.d,
                        if (record.e != 0L) td6(record.e, record.f) else null,
                        // Only enqueued work has a pending next run time
                        if (recordState == ud6.ENQUEUED) {
                            // Inside this branch the state is already ENQUEUED, so the first
                            // argument reduces to record.h > 0.
                            jg7.d(
                                recordState == ud6.ENQUEUED && record.h > 0,
                                record.h,
                                record.i,
                                record.j,
                                record.k,
                                record.l,
                                record.e != 0L,
                                record.d,
                                record.f,
                                record.e,
                                record.n
                            )
                        } else {
                            // Work in any state other than ENQUEUED gets Long.MAX_VALUE here.
                            Long.MAX_VALUE
                        },
                        record.o,
                        record.q
                    )
                }
                delegate.emit(taskInfoList)
            }
        }
    }

    /**
     * The second argument is ignored and the selector is fixed at 8, the
     * Preferences-to-AppSettings branch.
     */
    constructor(delegate: FlowCollector<Any?>, unused: SettingsRepository) : this(
        delegate = delegate, state = 8
    )
}
