/*
 * Serializable model of one dhikr: its text, a repeat count, a source and an English translation,
 * with its serializer. Only the text is required. The constructor fills an absent count with 1 and
 * an absent source or translation with an empty string. serialize omits elements equal to those
 * same defaults unless the encoder asks for defaults. A value dropped on write therefore comes
 * back unchanged on read. deserialize gathers the values and a bit mask and leaves all default
 * handling to the constructor.
 */
package com.prisania.app.adhkar;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.ObjectChecks;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TypedSerializer;
import unnamed.UnknownElementException;

public final class Dhikr {
    public static final DhikrCompanion Companion = new DhikrCompanion();
    public final String text;
    public final int count;
    public final String source;
    public final String translation;

    /**
     * count precedes text in the parameters, unlike the element order. Bits in seen are 1 for
     * text, 2 for count, 4 for source and 8 for translation. Example: input holding only "text"
     * gives seen 1. The text check passes, count becomes 1, and source and translation become
     * empty. These defaults must match the comparisons in serialize, or omitted values would read
     * back differently.
     */
    public Dhikr(int seen, int count, String text,
                 String source, String translation) {
        // only "text" is required; the rest fall back to defaults
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1,
                    $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        if ((seen & 2) == 0) {
            this.count = 1;
        } else {
            this.count = count;
        }
        if ((seen & 4) == 0) {
            this.source = "";
        } else {
            this.source = source;
        }
        if ((seen & 8) == 0) {
            this.translation = "";
        } else {
            this.translation = translation;
        }
    }

    @Override
    public final String toString() {
        return "Dhikr(text=" + this.text + ", count=" + this.count
                + ", source=" + this.source + ", en=" + this.translation + ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the four fields with multiplier 31 in the order equals checks them; count is
        // hashed as an int.
        return (((((this.text.hashCode() * 31) + Integer.hashCode(this.count)) * 31)
                + this.source.hashCode()) * 31) + this.translation.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dhikr)) {
            return false;
        }
        Dhikr dhikr = (Dhikr) obj;
        if (!Intrinsics.areEqual(this.text, dhikr.text)) {
            return false;
        }
        // count is compared as a primitive, so no null handling is needed for it.
        if (this.count != dhikr.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, dhikr.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, dhikr.translation)) {
            return false;
        }
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements TypedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.prisania.app.adhkar.Dhikr", INSTANCE, 4);
            generated.addElement("text", false);
            // true marks count, source and en as optional, matching the constructor defaults. The
            // translation field is keyed "en".
            generated.addElement("count", true);
            generated.addElement("source", true);
            generated.addElement("en", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Dhikr deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder structure = new StructureDecoder(decoder.beginStructure(descriptor));
            int seen = 0;
            // The starting 0 is never kept: the constructor replaces it with 1 unless bit 2 is
            // set.
            int count = 0;
            String text = null;
            String source = null;
            String translation = null;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. An index outside -1 to 3 throws
                // UnknownElementException, and a repeated key overwrites the earlier value.
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: // no more elements
                        reading = false;
                        break;
                    case 0:
                        text = structure.decodeString(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        count = structure.decodeInt(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        source = structure.decodeString(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        translation = structure.decodeString(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownElementException(index);
                }
            }
            // The structure is closed before construction, so the required-text check runs after
            // all input is read.
            structure.endStructure(descriptor);
            return new Dhikr(seen, count, text, source, translation);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Dhikr dhikr) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder structure = new StructureEncoder(encoder.beginStructure(descriptor));
            String text = dhikr.text;
            String translation = dhikr.translation;
            String source = dhikr.source;
            int count = dhikr.count;
            // text is always written because it has no default.
            structure.encodeString(descriptor, 0, text);
            // optional elements are written only when not at their defaults
            if (structure.shouldEncodeDefault(descriptor) || count != 1) {
                structure.encodeInt(descriptor, 1, count);
            }
            // A non-empty source is written; an empty one is skipped unless defaults are
            // requested, and it reads back as empty.
            if (structure.shouldEncodeDefault(descriptor) || !Intrinsics.areEqual(source, "")) {
                structure.encodeString(descriptor, 2, source);
            }
            // The same rule applies to the translation, keyed "en".
            if (structure.shouldEncodeDefault(descriptor) || !Intrinsics.areEqual(translation, "")) {
                structure.encodeString(descriptor, 3, translation);
            }
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped entry point to the typed overload; a value of any other type
            // fails the cast.
            serialize(encoder, (Dhikr) value);
        }
    }
}
