/*
 * Root model of the adhkar data: one required list of AdhkarCategory, with its serializer.
 * deserialize loops over decoded element indices, keeps the list and a seen flag, and the
 * constructor refuses input that lacks "categories". The list serializer lives in a lazy slot of
 * elementSerializers. childSerializers, deserialize and serialize all fetch it from that slot, so
 * they agree on how the list is encoded, and each category in turn uses AdhkarCategory's own
 * serializer through that list.
 */
package com.prisania.app.adhkar;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.Lazies;
import unnamed.ObjectChecks;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TypedSerializer;
import unnamed.UnknownElementException;

public final class AdhkarFile {
    public static final AdhkarFileCompanion Companion = new AdhkarFileCompanion();
    // lazily built serializer of the "categories" element
    public static final Lazy[] elementSerializers;
    public final List<AdhkarCategory> categories;

    static {
        SerializerFactory categoriesFactory = new SerializerFactory((byte) 3);
        // Slot 0 matches the only element index, 0.
        elementSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, categoriesFactory)};
    }

    /**
     * Example: an empty object decodes with seen 0, and 0 & 1 is 0, so throwMissingFieldException is
     * called with required mask 1. An empty list still sets the bit and passes.
     */
    public AdhkarFile(int seen, List<AdhkarCategory> categories) {
        // "categories" is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categories = categories;
    }

    @Override
    public final String toString() {
        // Delegates to the list's own toString, which prints every category.
        return "AdhkarFile(categories=" + this.categories + ")";
    }

    @Override
    public final int hashCode() {
        // Hash and equality both come from the list alone, so two files with equal category lists
        // are equal.
        return this.categories.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdhkarFile)) {
            return false;
        }
        AdhkarFile adhkarFile = (AdhkarFile) obj;
        if (!Intrinsics.areEqual(this.categories, adhkarFile.categories)) {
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
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.prisania.app.adhkar.AdhkarFile", INSTANCE, 1);
            // false makes the element required; "categories" is also the serialized key.
            generated.addElement("categories", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the slot forces the lazy list serializer.
            return new KSerializer[]{(KSerializer) AdhkarFile.elementSerializers[0].getValue()};
        }

        @Override
        public final AdhkarFile deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder structure = new StructureDecoder(decoder.beginStructure(descriptor));
            Lazy[] lazies = AdhkarFile.elementSerializers;
            List categories = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: // no more elements
                        reading = false;
                        break;
                    case 0:
                        // The previous list is passed back, so a repeated key is decoded with the
                        // earlier value in hand.
                        categories = (List) structure.decodeSerializable(descriptor, 0,
                                (KSerializer) lazies[0].getValue(), categories);
                        // Plain assignment suffices because there is one bit; a repeated key
                        // leaves seen at 1.
                        seen = 1;
                        break;
                    default:
                        throw new UnknownElementException(index);
                }
            }
            structure.endStructure(descriptor);
            return new AdhkarFile(seen, categories);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdhkarFile file) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder structure = new StructureEncoder(encoder.beginStructure(descriptor));
            // Always written, since the element has no default.
            structure.encodeSerializable(descriptor, 0,
                    (KSerializer) AdhkarFile.elementSerializers[0].getValue(), file.categories);
            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped entry point to the typed overload; a value of any other type
            // fails the cast.
            serialize(encoder, (AdhkarFile) value);
        }
    }
}
