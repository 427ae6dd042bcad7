/*
 * Collects unrelated callbacks and helpers behind one class, where kind picks the toString text
 * and the companion holds shared constants and static utilities. The static side builds one day of
 * prayer times from stored settings, turns seconds and nanoseconds into a saturating EpochInstant,
 * sorts camera surface sizes into size classes, and checks a package's signing certificates
 * against known sets. The instance side implements the arrangement, menu, profile-logging and
 * window-bounds interfaces, and adds proto helpers that make unknown-field stores and
 * repeated-field lists writable before they are changed. runMigrations runs data migrations and
 * then every cleanup they queue.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import android.util.Size
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Arrays
import java.util.Objects
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical as SpacedArrangement

class CommonCallbacks(@JvmField val kind: Byte) : WindowBoundsCalculator, ContentScaler, ByteArrayCopier,
    ProfileDiagnostics, HorizontalArrangement, VerticalArrangement, MenuCallback, SchemaVersioned, SupportCheck,
    SpacedArrangement, SharedBehavior {

    companion object {
        /**
         * Mutable shared slot; nothing in this class reads or writes it.
         */
        @JvmField
        var current: CommonCallbacks? = null

        /**
         * Nine point biases with x and y each in -1, 0 or 1; a y of -1 goes with the BOTTOM names
         * and 1 with the TOP names.
         */
        @JvmField
        val BOTTOM_LEFT = PointBias(-1.0f, -1.0f)

        @JvmField
        val BOTTOM_CENTER = PointBias(0.0f, -1.0f)

        @JvmField
        val BOTTOM_RIGHT = PointBias(1.0f, -1.0f)

        @JvmField
        val CENTER_LEFT = PointBias(-1.0f, 0.0f)

        @JvmField
        val CENTER = PointBias(0.0f, 0.0f)

        @JvmField
        val CENTER_RIGHT = PointBias(1.0f, 0.0f)

        @JvmField
        val TOP_LEFT = PointBias(-1.0f, 1.0f)

        @JvmField
        val TOP_CENTER = PointBias(0.0f, 1.0f)

        @JvmField
        val TOP_RIGHT = PointBias(1.0f, 1.0f)

        /**
         * Single-axis biases on the same -1 to 1 scale, in two types: EdgeBias for
         * left/center/right and AxisBias for start/middle/end.
         */
        @JvmField
        val LEFT_EDGE = EdgeBias(-1.0f)

        @JvmField
        val CENTER_EDGE = EdgeBias(0.0f)

        @JvmField
        val RIGHT_EDGE = EdgeBias(1.0f)

        @JvmField
        val START_EDGE = AxisBias(-1.0f)

        @JvmField
        val MIDDLE_EDGE = AxisBias(0.0f)

        @JvmField
        val END_EDGE = AxisBias(1.0f)

        /**
         * Shared instances whose kind byte is the number in the name; kinds 14 and 27 are the ones
         * toString treats specially.
         */
        @JvmField
        val TYPE_TWO = CommonCallbacks(2)

        @JvmField
        val TYPE_THREE = CommonCallbacks(3)

        @JvmField
        val TYPE_FOUR = CommonCallbacks(4)

        @JvmField
        val TYPE_FIVE = CommonCallbacks(5)

        @JvmField
        val TYPE_SIX = CommonCallbacks(6)

        @JvmField
        val FLAG_ON = FlagValue(1)

        @JvmField
        val FLAG_OFF = FlagValue(0)

        @JvmField
        val TYPE_EIGHT = CommonCallbacks(8)

        @JvmField
        val TYPE_NINE = CommonCallbacks(9)

        @JvmField
        val TYPE_TEN = CommonCallbacks(10)

        @JvmField
        val EMPTY_HELPER = EmptyHelper()

        /**
         * Returns null when either coordinate is missing, so callers must handle a day with no
         * times; every other bad setting falls back to a default.
         */
        @JvmStatic
        fun calculatePrayerDay(date: LocalDate, settings: AppSettings, zone: ZoneId): PrayerDay? {
            val latitude = settings.latitude ?: return null
            val longitude = settings.longitude ?: return null
            val coordinates = GeoPoint(latitude, longitude)
            // A method name that is not a CalcMethod constant, and so makes valueOf throw, falls
            // back to MUSLIM_WORLD_LEAGUE.
            val method = runCatching { CalcMethod.valueOf(settings.calcMethod) }
                .getOrDefault(CalcMethod.MUSLIM_WORLD_LEAGUE)
            // Only the exact string "HANAFI" selects Hanafi; any other value, including null or
            // different case, gives Shafi.
            val madhab = if (settings.madhab == "HANAFI") AsrMadhab.HANAFI else AsrMadhab.SHAFI
            val highLatitudeRule = settings.highLatitudeRule
            val highLatitude = if (highLatitudeRule != null) {
                runCatching { NightRule.valueOf(highLatitudeRule) }.getOrNull()
            } else {
                null
            }
            // A valid stored rule wins; an absent or unparseable one is chosen by latitude, so
            // 52.0 with no rule gives SEVENTH_OF_THE_NIGHT and 40.0 gives MIDDLE_OF_THE_NIGHT.
            val currentHighLatitude = highLatitude ?: if (coordinates.latitude > 48.0) {
                NightRule.SEVENTH_OF_THE_NIGHT
            } else {
                NightRule.MIDDLE_OF_THE_NIGHT
            }

            val adjustments = settings.adjustments

            // Base parameters per method, picked by enum ordinal, so reordering CalcMethod changes
            // which row a method gets; an ordinal past 11 throws.
            val methodParams = when (method.ordinal) {
                0 -> PrayerParams(18.0, 17.0, method, TimeAdjustments(0, 1, 0, 0, 59), 884)
                1 -> PrayerParams(19.5, 17.5, method, TimeAdjustments(0, 1, 0, 0, 59), 884)
                2 -> PrayerParams(18.0, 18.0, method, TimeAdjustments(0, 1, 0, 0, 59), 884)
                3 -> PrayerParams(18.5, 0.0, method, null, 1010)
                4 -> PrayerParams(18.2, 18.2, method, TimeAdjustments(-3, 3, 3, 3, 33), 884)
                5 -> PrayerParams(18.0, 18.0, method, TimeAdjustments(0, 5, 0, 3, 43), 884)
                6 -> PrayerParams(15.0, 15.0, method, TimeAdjustments(0, 1, 0, 0, 59), 884)
                7 -> PrayerParams(18.0, 17.5, method, null, 1012)
                8 -> PrayerParams(18.0, 0.0, method, null, 1010)
                9 -> PrayerParams(20.0, 18.0, method, TimeAdjustments(0, 1, 0, 0, 59), 628)
                10 -> PrayerParams(18.0, 17.0, method, TimeAdjustments(-7, 5, 4, 7, 33), 884)
                11 -> PrayerParams(0.0, 0.0, method, null, 1012)
                else -> throw NoWhenBranchMatchedException()
            }

            // A slot missing from the user's map counts as a zero-minute adjustment.
            val fajrAdj = adjustments[PrayerSlot.FAJR] ?: 0
            val sunriseAdj = adjustments[PrayerSlot.SUNRISE] ?: 0
            val dhuhrAdj = adjustments[PrayerSlot.DHUHR] ?: 0
            val asrAdj = adjustments[PrayerSlot.ASR] ?: 0
            val maghribAdj = adjustments[PrayerSlot.MAGHRIB] ?: 0
            val ishaAdj = adjustments[PrayerSlot.ISHA] ?: 0

            val prayerAdjustments = TimeAdjustments(fajrAdj, sunriseAdj, dhuhrAdj, asrAdj, maghribAdj, ishaAdj)

            // Merges the method row with the user's madhab, high-latitude rule and per-slot
            // adjustments; the method's own adjustments are kept separately in methodAdjustments.
            val params = PrayerParams(
                methodParams.fajrAngle,
                methodParams.ishaAngle,
                methodParams.maghribMinutesAfterSunset,
                methodParams.calcMethod,
                madhab,
                currentHighLatitude,
                prayerAdjustments,
                methodParams.methodAdjustments,
                methodParams.prisaniaStyle,
                methodParams.prisaniaDivider
            )

            val day = CalendarDay(date.year, date.monthValue, date.dayOfMonth)
            val times = PrayerSchedule(coordinates, day, params)

            // All six slots are always present in the map, each converted to the given zone.
            return PrayerDay(
                date,
                mapOf(
                    PrayerSlot.FAJR to toZonedDateTime(zone, times.fajr),
                    PrayerSlot.SUNRISE to toZonedDateTime(zone, times.sunrise),
                    PrayerSlot.DHUHR to toZonedDateTime(zone, times.dhuhr),
                    PrayerSlot.ASR to toZonedDateTime(zone, times.asr),
                    PrayerSlot.MAGHRIB to toZonedDateTime(zone, times.maghrib),
                    PrayerSlot.ISHA to toZonedDateTime(zone, times.isha)
                )
            )
        }

        @JvmStatic
        fun toZonedDateTime(id: ZoneId, instant: EpochInstant): ZonedDateTime =
            Instant.ofEpochMilli(instant.toEpochMillis()).atZone(id)

        /**
         * Only builds the spec; no check is made that the three parts fit together.
         */
        @JvmStatic
        fun createPrayerResult(formatType: FormatType, sizeClass: SizeClass, useCase: UseCase): SurfaceSpec {
            return SurfaceSpec(formatType, sizeClass, useCase)
        }

        @JvmStatic
        fun createDefaultResult(formatType: FormatType, sizeClass: SizeClass): SurfaceSpec {
            return createPrayerResult(formatType, sizeClass, SurfaceSpec.DEFAULT_USE_CASE)
        }

        /**
         * Normalises any nanosecond adjustment into whole seconds plus nanos in 0..999,999,999.
         * For example, (10, -1) gives seconds 9 and nanos 999,999,999.
         */
        @JvmStatic
        fun ofEpochSecondsAndNanos(epochSeconds: Long, nanosAdjustment: Long): EpochInstant {
            // Floor division of the nanosecond adjustment into whole seconds.
            var secondsAdd = nanosAdjustment / 1000000000L
            // Integer division truncates toward zero, so a negative adjustment with a remainder
            // gets one more second subtracted: -1 / 1e9 is 0 and becomes -1.
            if ((nanosAdjustment xor 1000000000L) < 0L && secondsAdd * 1000000000L != nanosAdjustment) {
                secondsAdd += -1L
            }
            val seconds = epochSeconds + secondsAdd
            // Overflow of the addition saturates to the nearest bound.
            if ((epochSeconds xor seconds) < 0L && (secondsAdd xor epochSeconds) >= 0L) {
                if (epochSeconds > 0L) {
                    return EpochInstant.MAX
                }
                return EpochInstant.MIN
            }
            // Results outside the fixed seconds range clamp to MIN or MAX rather than failing.
            if (seconds < -31557014167219200L) {
                return EpochInstant.MIN
            }
            if (seconds > 31556889864403199L) {
                return EpochInstant.MAX
            }
            // Floor modulo keeps the nanosecond part non-negative.
            val nanos = nanosAdjustment % 1000000000L
            // The bit expression adds 1e9 only when nanos is negative; for nanos -1 the mask is
            // all ones, giving -1 + 1e9 = 999,999,999, and for non-negative nanos it adds 0.
            return EpochInstant(
                seconds,
                (nanos + (((nanos xor 1000000000L) and (-nanos or nanos)) shr 63 and 1000000000L)).toInt()
            )
        }

        /**
         * Sorts a surface size into a SizeClass by comparing pixel areas against the definition's
         * thresholds; the branch depends on configSource and sizeSource.
         */
        @JvmStatic
        fun resolveQuality(
            imageFormat: Int,
            size: Size,
            definition: SizeDefinition,
            configSource: Int,
            sizeSource: SizeSource?,
            useCase: UseCase
        ): SurfaceSpec {
            val maximumSizes = definition.maximumSizes
            // An image format with no entry in FORMAT_TYPES is treated as PRIV.
            var formatType = SurfaceSpec.FORMAT_TYPES.get(imageFormat) as FormatType?
            if (formatType == null) {
                formatType = FormatType.PRIV
            }
            var sizeClass = SizeClass.NOT_SUPPORT
            val area = size.height * size.width
            // With configSource 1 only two bands apply: up to the 720p area gives S720P_16_9, up
            // to the 1440p area gives S1440P_4_3, and anything larger stays NOT_SUPPORT.
            if (configSource == 1) {
                if (area <= SizeMath.area(definition.s720pSizes.get(imageFormat) as Size?)) {
                    sizeClass = SizeClass.S720P_16_9
                } else if (area <= SizeMath.area(definition.s1440pSizes.get(imageFormat) as Size?)) {
                    sizeClass = SizeClass.S1440P_4_3
                }
            } else if (sizeSource == SizeSource.FEATURE_COMBINATION_TABLE) {
                val maximumSize = maximumSizes.get(imageFormat) as Size?
                for (entry in SurfaceSpec.SIZE_CLASSES) {
                    if (size == entry.size) {
                        sizeClass = entry
                        break
                    }
                }
                if (sizeClass == SizeClass.NOT_SUPPORT && size == maximumSize) {
                    sizeClass = SizeClass.MAXIMUM
                }
            } else {
                // Otherwise the smallest band that holds the area wins, checked in order VGA,
                // PREVIEW, RECORD; 640x480 against a 640x480 VGA size is VGA.
                val vgaSize = definition.vgaSize
                if (area <= vgaSize.height * vgaSize.width) {
                    sizeClass = SizeClass.VGA
                } else {
                    val previewSize = definition.previewSize
                    if (area <= previewSize.height * previewSize.width) {
                        sizeClass = SizeClass.PREVIEW
                    } else {
                        val recordSize = definition.recordSize
                        if (area <= recordSize.height * recordSize.width) {
                            sizeClass = SizeClass.RECORD
                        } else {
                            val maximumSize = maximumSizes.get(imageFormat) as Size?
                            val ultraMaximumSize = definition.ultraMaximumSizes.get(imageFormat) as Size?
                            if ((maximumSize == null || area <= maximumSize.height * maximumSize.width) && configSource != 2) {
                                return createPrayerResult(formatType, SizeClass.MAXIMUM, useCase)
                            }
                            if (ultraMaximumSize != null && area <= ultraMaximumSize.height * ultraMaximumSize.width) {
                                sizeClass = SizeClass.ULTRA_MAXIMUM
                            }
                        }
                    }
                }
            }
            return createPrayerResult(formatType, sizeClass, useCase)
        }

        /**
         * Returns true when any certificate in the package's signing history is in the chosen
         * known set. If no history can be built, it falls back to comparing the package's single
         * legacy signature. A null info is always false.
         */
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            if (info != null) {
                // Play Store and Play services only count as trusted when installed as system apps
                // (FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP).
                val flag = if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                    val applicationInfo = info.applicationInfo
                    applicationInfo != null && (applicationInfo.flags and 0x81) != 0
                } else {
                    // Packages other than those two always use the extended set; those two use it
                    // only when the system flags are set.
                    true
                }
                try {
                    val certificates = if (flag) GoogleCertificateSets.EXTENDED else GoogleCertificateSets.STANDARD
                    val signingInfo = info.signingInfo
                    val history: ArrayFrozenList
                    // A history is built only for a single signer that has a certificate history;
                    // every other case ends up empty and takes the fallback path.
                    if (signingInfo != null && !signingInfo.hasMultipleSigners()
                        && signingInfo.signingCertificateHistory != null
                    ) {
                        // Collects the certificate history into a growable array.
                        var elements = arrayOfNulls<Any>(4)
                        var count = 0
                        for (signature in signingInfo.signingCertificateHistory) {
                            val bytes = signature.toByteArray()
                            val capacity = elements.size
                            val needed = count + 1
                            if (needed < 0) {
                                throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
                            }
                            var newCapacity: Int
                            if (needed <= capacity) {
                                newCapacity = capacity
                            } else {
                                // Grows the array by about half plus one, so capacity 4 becomes 7
                                // when the fifth certificate arrives; on int overflow it clamps to
                                // Int.MAX_VALUE.
                                newCapacity = (capacity shr 1) + capacity + 1
                                if (newCapacity < needed) {
                                    newCapacity = Integer.highestOneBit(count) shl 1
                                }
                                if (newCapacity < 0) {
                                    newCapacity = Int.MAX_VALUE
                                }
                            }
                            if (newCapacity > capacity) {
                                elements = Arrays.copyOf(elements, newCapacity)
                            }
                            elements[count] = bytes
                            count = needed
                        }
                        history = if (count == 0) ArrayFrozenList.EMPTY else ArrayFrozenList(count, elements)
                    } else {
                        history = ArrayFrozenList.EMPTY
                    }
                    // The thrown exception is caught below, which moves an empty history onto the
                    // legacy-signature check.
                    if (history.isEmpty()) {
                        throw IllegalArgumentException("Unable to obtain package certificate history.")
                    }
                    val historyList = history.asList()
                    for (index in 0 until historyList.size) {
                        val certificate = historyList[index] as ByteArray
                        val iterator = certificates.listIterator(0)
                        while (iterator.hasNext()) {
                            if (Arrays.equals(certificate, iterator.next() as ByteArray)) {
                                return true
                            }
                        }
                    }
                    return false
                } catch (e: IllegalArgumentException) {
                    Log.i("GoogleSignatureVerifier", "package info is not set correctly")
                    val matchingSignature = if (flag) {
                        findMatchingSignature(info, *GoogleCertificateSets.SIGNATURES)
                    } else {
                        findMatchingSignature(info, GoogleCertificateSets.SIGNATURES[0])
                    }
                    if (matchingSignature == null) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun findMatchingSignature(info: PackageInfo, vararg candidates: CertificateData): CertificateData? {
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val actual = ByteCertificateData(signatures[0].toByteArray())
                for (i in candidates.indices) {
                    if (candidates[i] == actual) {
                        return candidates[i]
                    }
                }
            }
            return null
        }
    }

    /**
     * The third argument is a length, not an end index: copyRange(b, 2, 3) returns b[2], b[3] and
     * b[4].
     */
    override fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, size + offset)

    override fun setItemSelected(menu: MenuModel, allClosing: Boolean) { }

    override fun getDefaultValue(): Float = 0f

    /**
     * Each Long holds two Float bit patterns, high and low. The larger of the two per-half ratios
     * l2/l is packed into both halves. For example, l = (2f, 4f) and l2 = (4f, 4f) give ratios 2
     * and 1, so both halves hold 2f.
     */
    override fun combineFloatRatios(l: Long, l2: Long): Long {
        val max = Math.max(
            Float.fromBits((l2 shr 32).toInt()) / Float.fromBits((l shr 32).toInt()),
            Float.fromBits((l2 and 0xffffffffL).toInt()) / Float.fromBits((l and 0xffffffffL).toInt())
        )
        return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
    }

    override fun isSupported(query: SupportQuery): Boolean = false

    /**
     * Reads the bounds through reflection on the hidden windowConfiguration field and returns a
     * copy, so the caller can change the Rect without affecting the configuration.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
            val rect = bounds as Rect
            Rect(rect)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to FallbackBoundsCalculator; any other
            // exception is rethrown to the caller.
            if (e !is NoSuchFieldException &&
                e !is NoSuchMethodException &&
                e !is IllegalAccessException &&
                e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(WindowBoundsCalculator.TAG, e)
            FallbackBoundsCalculator.getWindowBounds(activity)
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors, with data treated as a Throwable or null. Every other
     * code, including ones not in the table that log an empty message, goes to debug.
     */
    override fun onResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
            return
        }
        Log.e("ProfileInstaller", message, data as Throwable?)
    }

    override fun arrangeHorizontally(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray
    ) {
        // Left-to-right places items in order; any other direction passes true to placeItems,
        // reversing the placement.
        if (layoutDirection == LayoutDir.Ltr) {
            ArrangementPlacement.placeItems(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementPlacement.placeItems(totalSize, sizes, outPositions, true)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getSchemaVersion(): Int = 2

    override fun canHandle(dd: MenuModel): Boolean = false

    /**
     * Vertical placement ignores density and never reverses.
     */
    override fun arrangeVertically(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacement.placeItems(totalSize, sizes, outPositions, false)
    }

    /**
     * The default store is shared, so the first write to a message swaps in its own mutable store
     * with room for 8 fields. Later calls return that same store.
     */
    fun getMutableUnknownFields(message: Any): UnknownFieldStore {
        val target = message as ProtoMessage
        var unknownFields = target.unknownFields
        if (unknownFields === UnknownFieldStore.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldStore(0, IntArray(8), arrayOfNulls<Any>(8), true)
            target.unknownFields = unknownFields
        }
        return unknownFields
    }

    /**
     * Double-checked creation: the unlocked read covers the usual case, and the second read inside
     * the lock stops two threads that both saw null from creating two stores. A null resolved
     * context throws from requireNonNull.
     */
    fun getInstance(context: Context): SharedStore {
        val existing = SharedStore.instance
        if (existing == null) {
            return synchronized(this) {
                var created = SharedStore.instance
                if (created == null) {
                    created = SharedStore(Objects.requireNonNull(AppContextResolver.resolve(context)))
                    SharedStore.instance = created
                }
                created
            }
        }
        return existing
    }

    @Throws(IOException::class)
    fun mergeOneField(depth: Int, reader: FieldReader, fields: Any): Boolean {
        val input = reader.input as CodedReader
        val tag = reader.tag
        val fieldNumber = tag ushr 3
        // The low three bits of the tag hold the wire type.
        when (tag and 7) {
            0 -> {
                reader.requireWireType(0)
                val value = input.readVarint64()
                (fields as UnknownFieldStore).storeField(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (fields as UnknownFieldStore).storeField(fieldNumber shl 3 or 1, value)
                return true
            }
            2 -> {
                val bytes = reader.readBytes()
                (fields as UnknownFieldStore).storeField(fieldNumber shl 3 or 2, bytes)
                return true
            }
            3 -> {
                // A group collects its nested fields into a fresh store, one level deeper; depth
                // 100 is refused, which limits recursion on deeply nested input.
                val group = UnknownFieldStore(0, IntArray(8), arrayOfNulls<Any>(8), true)
                val groupTag = fieldNumber shl 3
                val endGroupTag = groupTag or 4
                val nestedDepth = depth + 1
                if (nestedDepth >= 100) {
                    throw InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                // Nested reading stops when readFieldNumber returns Int.MAX_VALUE or a nested call
                // returns false at an end-group. The tag at that point must close this same field
                // number.
                while (reader.readFieldNumber() != Int.MAX_VALUE && mergeOneField(nestedDepth, reader, group)) {
                }
                if (endGroupTag != reader.tag) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                // The finished group is frozen before it is stored in the parent.
                if (group.isMutable) {
                    group.isMutable = false
                }
                (fields as UnknownFieldStore).storeField(groupTag or 3, group)
                return true
            }
            4 -> {
                // An end-group with no open group, at depth 0, is an error; deeper, it ends the
                // caller's loop.
                if (depth == 0) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                return false
            }
            5 -> {
                reader.requireWireType(5)
                val value = input.readFixed32()
                (fields as UnknownFieldStore).storeField(fieldNumber shl 3 or 5, value)
                return true
            }
            else -> throw InvalidProtoException.invalidWireType()
        }
    }

    override fun toString(): String = when (kind.toInt()) {
        14 -> "Arrangement#Center"
        // The hex hash makes each key's text unique per instance.
        27 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + CreationExtrasTarget::class.qualifiedName + ">"
        else -> super.toString()
    }

    /**
     * Makes the list stored at offset in message writable before it is changed. An immutable list
     * is replaced by a copy with capacity 10 when empty, or double the size otherwise (4 becomes
     * 8), and written back at the same offset.
     */
    fun mutableListAt(offset: Long, message: Any): ProtoList {
        var list = UnsafeAccess.getObject(offset, message) as ProtoList
        if (!(list as ArrayProtoList).isMutable) {
            val arrayList = list as ArrayProtoList
            val size = arrayList.count
            list = arrayList.mutableCopyWithCapacity(if (size == 0) 10 else size shl 1)
            UnsafeAccess.putObject(offset, message, list)
        }
        return list
    }

    /**
     * cleanups is passed into MigrationTransform, and whatever it holds once updateData returns is
     * run afterwards; if updateData throws, no cleanup runs.
     */
    suspend fun runMigrations(migrations: List<*>, api: DataUpdater) {
        val cleanups = ArrayList<CleanupTask>()
        api.updateData(MigrationTransform(migrations, cleanups, null))
        // Every cleanup runs; failures are collected and rethrown together at the end.
        var cleanupFailure: Throwable? = null
        // Every cleanup runs even after one fails. The first failure is rethrown at the end, with
        // any later ones attached to it as suppressed exceptions.
        for (cleanup in cleanups) {
            try {
                cleanup.run()
            } catch (e: Throwable) {
                val failure = cleanupFailure
                if (failure == null) {
                    cleanupFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        val failure = cleanupFailure
        if (failure != null) {
            throw failure
        }
    }
}
