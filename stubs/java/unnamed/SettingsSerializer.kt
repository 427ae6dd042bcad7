// Stand-in for the kotlinx.serialization generated serializer of AppSettings ($serializer, here
// SettingsSerializer): one element per constructor parameter, each with kotlinx's own serializer.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Suppress("UNCHECKED_CAST")
object SettingsSerializer : KSerializer<AppSettings> {
    private val prayer = SerializerFactory.enumSerializer("unnamed.Prayer", Prayer.values())
    private val d = Double.serializer().nullable
    private val s = String.serializer()
    private val b = Boolean.serializer()
    private val i = Int.serializer()
    private val fields: List<Pair<String, KSerializer<*>>> = listOf(
        "latitude" to d, "longitude" to d, "locationName" to s.nullable, "calcMethod" to s, "madhab" to s,
        "highLatitudeRule" to s.nullable, "adjustments" to MapSerializer(prayer, i), "hijriOffset" to i,
        "adhanPrayers" to SetSerializer(prayer), "adhanSound" to b, "morningAdhkarReminder" to b,
        "eveningAdhkarReminder" to b, "morningAdhkarOffset" to i, "eveningAdhkarOffset" to i, "quranReciter" to s,
        "quranTranslation" to b, "quranFontScale" to Float.serializer(), "showDisputedOccasions" to b,
        "lastReadPage" to i, "mushafMode" to b,
    )

    override val descriptor = buildClassSerialDescriptor("unnamed.AppSettings") {
        fields.forEach { (name, serializer) -> element(name, serializer.descriptor) }
    }

    override fun serialize(encoder: Encoder, value: AppSettings) = encoder.encodeStructure(descriptor) {
        with(value) {
            listOf(latitude, longitude, locationName, calcMethod, madhab, highLatitudeRule, adjustments, hijriOffset,
                adhanPrayers, adhanSound, morningAdhkarReminder, eveningAdhkarReminder, morningAdhkarOffset,
                eveningAdhkarOffset, quranReciter, quranTranslation, quranFontScale, showDisputedOccasions,
                lastReadPage, mushafMode)
        }.forEachIndexed { index, v -> encodeSerializableElement(descriptor, index, fields[index].second as KSerializer<Any?>, v) }
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): AppSettings = decoder.decodeStructure(descriptor) {
        val v = arrayOfNulls<Any?>(fields.size)
        val seen = BooleanArray(fields.size)
        // Unlike a generated serializer, this never asks decodeSequentially, so every element is
        // read through decodeElementIndex. An index outside 0 to 19, such as UNKNOWN_NAME, gets no
        // UnknownFieldException here, as it would from a generated serializer, and reaches the
        // arrays as it is.
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            v[index] = decodeSerializableElement(descriptor, index, fields[index].second as KSerializer<Any?>)
            seen[index] = true
        }
        val missing = fields.indices.filter { !seen[it] }.map { fields[it].first }
        if (missing.isNotEmpty()) throw MissingFieldException(missing, descriptor.serialName)
        AppSettings(v[0] as Double?, v[1] as Double?, v[2] as String?, v[3] as String, v[4] as String, v[5] as String?,
            v[6] as Map<Prayer, Int>, v[7] as Int, v[8] as Set<Prayer>, v[9] as Boolean, v[10] as Boolean,
            v[11] as Boolean, v[12] as Int, v[13] as Int, v[14] as String, v[15] as Boolean, v[16] as Float,
            v[17] as Boolean, v[18] as Int, v[19] as Boolean)
    }
}
