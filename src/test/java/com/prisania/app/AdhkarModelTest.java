/*
 * Exercises the kotlinx.serialization serializers through Json.Default. It decodes a two-item
 * category document, rejects a dhikr with no text, and round-trips Dhikr and MissionConfig.
 * Encoding leaves default values out and decoding puts them back.
 */
package com.prisania.app;

import static org.junit.Assert.assertEquals;

import com.prisania.app.adhkar.AdhkarCategory;
import com.prisania.app.adhkar.AdhkarFile;
import com.prisania.app.adhkar.Dhikr;
import com.prisania.app.alarm.data.MissionConfig;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import unnamed.MissionStatus;

// The adhkar document decodes through its generated serializers, and
// an alarm's MissionConfig round-trips through JSON with its defaults.
public class AdhkarModelTest {
    /**
     * The second item carries only text, so its count, source and translation must all come from
     * the class defaults.
     */
    private static final String DOC = "{\"categories\":[{\"id\":\"morning\",\"ar\":\"أذكار الصباح\",\"en\":\"Morning\",\"items\":["
            + "{\"text\":\"سبحان الله\",\"count\":33,\"source\":\"Muslim\",\"en\":\"Glory be to Allah\"},"
            + "{\"text\":\"الحمد لله\"}]}]}";

    @Test
    public void decodesCategoriesAndFillsDhikrDefaults() {
        AdhkarFile file = (AdhkarFile) Json.Default.decodeFromString(AdhkarFile.Companion.serializer(), DOC);
        AdhkarCategory morning = (AdhkarCategory) file.categories.get(0);
        assertEquals("morning", morning.id);
        assertEquals("Morning", morning.englishName);
        // Every field of the first item is given in the document, so the expected Dhikr is built
        // from those same values.
        assertEquals(new Dhikr(15, 33, "سبحان الله", "Muslim", "Glory be to Allah"), morning.items.get(0));
        Dhikr plain = morning.items.get(1);
        // A dhikr that omits them gets count 1 and an empty source and translation.
        assertEquals(1, plain.count);
        assertEquals("", plain.source);
        assertEquals("", plain.translation);
    }

    /**
     * text has no default, so decoding an object that holds only count must fail with
     * MissingFieldException rather than produce a dhikr.
     */
    @Test(expected = MissingFieldException.class)
    public void dhikrWithoutTextIsRejected() {
        Json.Default.decodeFromString(Dhikr.Companion.serializer(), "{\"count\":3}");
    }

    @Test
    public void defaultsAreLeftOutWhenEncodedAndComeBack() {
        Dhikr dhikr = new Dhikr(1, 0, "x", null, null);
        String json = Json.Default.encodeToString(Dhikr.Companion.serializer(), dhikr);
        // Only text is written because Json.Default omits properties equal to their defaults.
        // Decoding that string must give back an equal Dhikr.
        assertEquals("{\"text\":\"x\"}", json);
        assertEquals(dhikr, Json.Default.decodeFromString(Dhikr.Companion.serializer(), json));
    }

    @Test
    public void missionConfigRoundTripsWithItsDefaults() {
        KSerializer<Object> serializer = MissionConfig.Companion.serializer();
        MissionConfig shake = new MissionConfig(MissionStatus.SHAKE, 2, 30, null);
        String json = Json.Default.encodeToString(serializer, shake);
        // SHAKE with 2 and 30 encodes to its type alone, which shows those values equal its
        // defaults.
        assertEquals("{\"type\":\"SHAKE\"}", json);
        assertEquals(shake, Json.Default.decodeFromString(serializer, json));
        MissionConfig math = (MissionConfig) Json.Default.decodeFromString(serializer, "{\"type\":\"MATH\"}");
        // MATH decoded from its type alone gets 2 and 3, where SHAKE got 2 and 30, so the default
        // of the third field depends on the type.
        assertEquals(new MissionConfig(MissionStatus.MATH, 2, 3, null), math);
        MissionConfig photo = new MissionConfig(MissionStatus.PHOTO, 3, 5, "p1");
        // A photo mission with non-default values and a non-null last field must come back
        // unchanged after encoding and decoding.
        assertEquals(photo, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, photo)));
    }
}
