/*
 * Serializable model of one adhkar category: an id, Arabic and English names, and a list of Dhikr
 * entries, together with its kotlinx.serialization serializer. deserialize reads elements in
 * whatever order the decoder yields them and records each one in a bit mask. The constructor
 * checks that mask and rejects incomplete input. The list's serializer sits in a lazy slot of
 * elementSerializers that childSerializers, deserialize and serialize all read. On the wire the
 * two names are keyed "ar" and "en", not by their field names.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Lazies;
import unnamed.ObjectChecks;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TypedSerializer;
import unnamed.UnknownElementException;

public final class AdhkarCategory {
    public static final AdhkarCategoryCompanion Companion = new AdhkarCategoryCompanion();
    // lazily built element serializers; only "items" needs one
    public static final Lazy[] elementSerializers;
    public final String id;
    public final String arabicName;
    public final String englishName;
    public final List<Dhikr> items;

    static {
        SerializerFactory itemsFactory = new SerializerFactory((byte) 2);
        // Slots 0 to 2 stay null because the string elements use StringSerializer directly. Slot 3
        // lines up with element index 3, the items list.
        elementSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsFactory)};
    }

    /**
     * Bits in seen are 1 for id, 2 for ar, 4 for en and 8 for items. Example: input lacking
     * "items" gives seen 7, and 7 & 0xf is 7, not 15, so throwMissingFieldException is called
     * with the descriptor. Bits above the low four are masked off and do not affect the check.
     */
    public AdhkarCategory(int seen, String id, String arabicName,
                          String englishName, List<Dhikr> items) {
        // all four elements are required
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.arabicName = arabicName;
        this.englishName = englishName;
        this.items = items;
    }

    @Override
    public final String toString() {
        return "AdhkarCategory(id=" + this.id + ", ar=" + this.arabicName
                + ", en=" + this.englishName + ", items=" + this.items + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31 in the same order equals compares them, so
        // equal categories hash alike.
        return (((((this.id.hashCode() * 31) + this.arabicName.hashCode()) * 31)
                + this.englishName.hashCode()) * 31) + this.items.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdhkarCategory)) {
            return false;
        }
        AdhkarCategory adhkarCategory = (AdhkarCategory) obj;
        // A list comparison on items means two categories match only when their Dhikr entries are
        // equal element by element in the same order.
        if (!Intrinsics.areEqual(this.id, adhkarCategory.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arabicName, adhkarCategory.arabicName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, adhkarCategory.englishName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, adhkarCategory.items)) {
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
            // The order of addElement fixes the indices 0 to 3 used by deserialize, serialize and
            // childSerializers. false marks every element as required.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.prisania.app.adhkar.AdhkarCategory", INSTANCE, 4);
            generated.addElement("id", false);
            generated.addElement("ar", false);
            generated.addElement("en", false);
            generated.addElement("items", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = AdhkarCategory.elementSerializers;
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            // Reading the slot forces the lazy list serializer the first time it is needed.
            serializers[3] = (KSerializer) lazies[3].getValue();
            return serializers;
        }

        @Override
        public final AdhkarCategory deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder structure = new StructureDecoder(decoder.beginStructure(descriptor));
            Lazy[] lazies = AdhkarCategory.elementSerializers;
            int seen = 0;
            String id = null;
            String arabicName = null;
            String englishName = null;
            List items = null;
            boolean reading = true;
            while (reading) {
                // Any index other than -1 or 0 to 3 falls to the default branch and throws
                // UnknownElementException.
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: // no more elements
                        reading = false;
                        break;
                    case 0:
                        id = structure.decodeString(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        arabicName = structure.decodeString(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        englishName = structure.decodeString(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The earlier decoded list is handed back to the decoder, so a repeated
                        // "items" key is decoded with the previous value. A repeated string key
                        // simply overwrites the earlier one.
                        items = (List) structure.decodeSerializable(descriptor, 3,
                                (KSerializer) lazies[3].getValue(), items);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownElementException(index);
                }
            }
            // The structure is closed before construction, so the missing-field check runs only
            // once the whole object has been read.
            structure.endStructure(descriptor);
            return new AdhkarCategory(seen, id, arabicName, englishName, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdhkarCategory category) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder structure = new StructureEncoder(encoder.beginStructure(descriptor));
            Lazy[] lazies = AdhkarCategory.elementSerializers;
            // All four elements are always written, since none of them has a default.
            structure.encodeString(descriptor, 0, category.id);
            structure.encodeString(descriptor, 1, category.arabicName);
            structure.encodeString(descriptor, 2, category.englishName);
            structure.encodeSerializable(descriptor, 3, (KSerializer) lazies[3].getValue(), category.items);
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
            serialize(encoder, (AdhkarCategory) value);
        }
    }
}
