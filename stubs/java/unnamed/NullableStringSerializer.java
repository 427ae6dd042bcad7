// Stand-in for kotlinx.serialization's nullable String serializer (NullableSerializer(StringSerializer)).
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class NullableStringSerializer extends SerializerLink {
    public NullableStringSerializer() {
        super(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }
}
