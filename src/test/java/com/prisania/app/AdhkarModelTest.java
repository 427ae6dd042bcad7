package com.prisania.app;

import static org.junit.Assert.assertEquals;

import com.prisania.app.adhkar.AdhkarCategory;
import com.prisania.app.adhkar.AdhkarFile;
import com.prisania.app.adhkar.Dhikr;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

// J29's data: the adhkar document decodes through the first commit's generated serializers.
public class AdhkarModelTest {
    private static final String DOC = "{\"categories\":[{\"id\":\"morning\",\"ar\":\"أذكار الصباح\",\"en\":\"Morning\",\"items\":["
            + "{\"text\":\"سبحان الله\",\"count\":33,\"source\":\"Muslim\",\"en\":\"Glory be to Allah\"},"
            + "{\"text\":\"الحمد لله\"}]}]}";

    @Test
    public void decodesCategoriesAndFillsDhikrDefaults() {
        AdhkarFile file = (AdhkarFile) Json.Default.decodeFromString(AdhkarFile.Companion.serializer(), DOC);
        AdhkarCategory morning = (AdhkarCategory) file.categories.get(0);
        assertEquals("morning", morning.id);
        assertEquals("Morning", morning.englishName);
        assertEquals(new Dhikr(15, 33, "سبحان الله", "Muslim", "Glory be to Allah"), morning.items.get(0));
        Dhikr plain = morning.items.get(1);
        assertEquals(1, plain.count);
        assertEquals("", plain.source);
        assertEquals("", plain.translation);
    }

    @Test(expected = MissingFieldException.class)
    public void dhikrWithoutTextIsRejected() {
        Json.Default.decodeFromString(Dhikr.Companion.serializer(), "{\"count\":3}");
    }

    @Test
    public void defaultsAreLeftOutWhenEncodedAndComeBack() {
        Dhikr dhikr = new Dhikr(1, 0, "x", null, null);
        String json = Json.Default.encodeToString(Dhikr.Companion.serializer(), dhikr);
        assertEquals("{\"text\":\"x\"}", json);
        assertEquals(dhikr, Json.Default.decodeFromString(Dhikr.Companion.serializer(), json));
    }
}
