// Stand-in for the lambda class shared by kind that builds the child serializers generated serializers keep in
// lazy slots: kind 2 the list of Dhikr, kind 3 the list of AdhkarCategory, kind 11 MissionStatus.
package unnamed;

import com.prisania.app.adhkar.AdhkarCategory;
import com.prisania.app.adhkar.Dhikr;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class SerializerFactory implements Function0<KSerializer<?>> {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (kind) {
            case 2:
                return BuiltinSerializersKt.ListSerializer(Dhikr.$serializer.INSTANCE);
            case 3:
                return BuiltinSerializersKt.ListSerializer(AdhkarCategory.$serializer.INSTANCE);
            case 11:
                return enumSerializer("unnamed.MissionStatus", MissionStatus.values());
            default:
                throw new IllegalArgumentException("serializer kind " + kind);
        }
    }

    // kotlinx's serializer of an enum by constant name (internal to Kotlin callers).
    public static <T extends Enum<T>> KSerializer<T> enumSerializer(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
