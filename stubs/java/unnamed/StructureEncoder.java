// Adapter for kotlinx.serialization CompositeEncoder under the generated serializers' names for
// its methods; each call hands on to the real composite encoder. encodeElement, then encodeNull or
// encodeSerializableValue, is the inlined form of one nullable element.
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonEncoder;

public final class StructureEncoder {
    public final CompositeEncoder encoder;
    public final Configuration configuration;
    private SerialDescriptor elementDescriptor;
    private int elementIndex;

    public StructureEncoder(CompositeEncoder encoder) {
        this.encoder = encoder;
        this.configuration = new Configuration(!(encoder instanceof JsonEncoder)
                || ((JsonEncoder) encoder).getJson().getConfiguration().getExplicitNulls());
    }

    // The part of the format's configuration the generated code reads.
    public static final class Configuration {
        public final boolean explicitNulls;

        Configuration(boolean explicitNulls) {
            this.explicitNulls = explicitNulls;
        }
    }

    public final void encodeString(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public final void encodeInt(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public final void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeSerializableElement(SerialDescriptor descriptor, int index,
            SerializationStrategy<?> strategy, Object value) {
        encoder.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) strategy, value);
    }

    public final void encodeSerializable(SerialDescriptor descriptor, int index,
            SerializationStrategy<?> strategy, Object value) {
        encodeSerializableElement(descriptor, index, strategy, value);
    }

    // The outlined call carries no element index; formats answer this from their configuration.
    public final boolean shouldEncodeDefault(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeDefault(descriptor);
    }

    /**
     * Unlike kotlinx's AbstractEncoder.encodeElement, which returns whether to encode the element
     * and in JSON writes its key at once, this writes nothing and returns nothing. It only keeps
     * the descriptor and index for the next encodeNull or encodeSerializableValue.
     */
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        elementDescriptor = descriptor;
        elementIndex = index;
    }

    public final void encodeNull() {
        encoder.encodeNullableSerializableElement(elementDescriptor, elementIndex,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
    }

    public final void encodeSerializableValue(SerializationStrategy<?> strategy, Object value) {
        encodeSerializableElement(elementDescriptor, elementIndex, strategy, value);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
