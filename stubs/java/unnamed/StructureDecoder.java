// Adapter for kotlinx.serialization CompositeDecoder under the generated serializers' names for
// its methods; each call hands on to the real composite decoder.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

public final class StructureDecoder {
    public final CompositeDecoder decoder;

    public StructureDecoder(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public final String decodeString(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public final int decodeInt(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    @SuppressWarnings("unchecked")
    public final Object decodeSerializableElement(SerialDescriptor descriptor, int index,
            DeserializationStrategy<?> strategy, Object previous) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) strategy, previous);
    }

    public final Object decodeSerializable(SerialDescriptor descriptor, int index,
            DeserializationStrategy<?> strategy, Object previous) {
        return decodeSerializableElement(descriptor, index, strategy, previous);
    }

    // A shared helper for the one nullable String element, the last of its class.
    public final Object decodeNullableString(Object previous, SerialDescriptor descriptor) {
        return decoder.decodeNullableSerializableElement(descriptor, descriptor.getElementsCount() - 1,
                StringSerializer.INSTANCE, (String) previous);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
