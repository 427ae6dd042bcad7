/*
 * Models one alarm mission's settings (type, difficulty, repetition count, optional payload) as an
 * immutable value, together with the kotlinx.serialization code for it. Encoding goes through the
 * nested $serializer, which always writes type and leaves out the other three fields when they
 * equal their defaults. Decoding records which fields arrived in a bit mask and passes it to the
 * mask constructor, which fills the gaps with those same defaults. The default count depends on
 * type, so both directions call MissionConfigCompanion.defaultCount with the stored or decoded
 * type.
 */
package com.prisania.app.alarm.data;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.HashUtil;
import unnamed.MatrixUtil;
import unnamed.MissionStatus;
import unnamed.ScoreComparison;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StringSerializers;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.TypedSerializer;
import unnamed.UnknownIndexException;

public final class MissionConfig {
    public static final MissionConfigCompanion Companion = new MissionConfigCompanion();
    /**
     * Per-element serializers, indexed like the descriptor elements. Only slot 0, for type, is
     * filled, created lazily from the factory; the int and string elements get their serializers
     * directly in childSerializers.
     */
    public static final Lazy[] $childSerializers;
    public final int count;
    public final int difficulty;
    public final String payload;
    public final MissionStatus type;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 11);
        $childSerializers = new Lazy[]{MatrixUtil.createLazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null};
    }

    /**
     * Plain constructor: all four values are taken as given, and no defaults are applied.
     */
    public MissionConfig(MissionStatus type, int difficulty, int count, String payload) {
        this.type = type;
        this.difficulty = difficulty;
        this.count = count;
        this.payload = payload;
    }

    /** Constructor used by the serializer; {@code mask} tells which fields were present. */
    public MissionConfig(int mask, MissionStatus type, int difficulty, int count, String payload) {
        // Bit 1 marks type, the only required element. Without it the helper is called to report
        // the missing fields, and the throw null after it is reached only if that helper returns.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // If bit 2 is absent, difficulty was not in the input, so it falls back to 2. This default
        // must match the comparison in serialize, or omitted values will not round-trip.
        this.difficulty = (mask & 2) == 0 ? 2 : difficulty;
        // If bit 4 is absent, count comes from the type: for example, a type with ordinal 1 gets
        // 30 and one with ordinal 0 gets 3.
        if ((mask & 4) == 0) {
            Companion.getClass();
            this.count = MissionConfigCompanion.defaultCount(type);
        } else {
            this.count = count;
        }
        // If bit 8 is absent, payload is left null, the same value serialize treats as its
        // default.
        if ((mask & 8) == 0) {
            this.payload = null;
            return;
        }
        this.payload = payload;
    }

    /**
     * Copy helper whose last argument is a mask choosing which arguments to ignore. Bit 2 keeps
     * the original difficulty, bit 4 the original count and bit 8 the original payload, while type
     * always comes from the original. For example, copy(c, 5, 0, null, 12) gives difficulty 5 with
     * c's count and payload.
     */
    public static MissionConfig copy(MissionConfig missionConfig, int difficulty, int count, String payload, int mask) {
        MissionStatus type = missionConfig.type;
        if ((mask & 2) != 0) {
            difficulty = missionConfig.difficulty;
        }
        if ((mask & 4) != 0) {
            count = missionConfig.count;
        }
        if ((mask & 8) != 0) {
            payload = missionConfig.payload;
        }
        missionConfig.getClass();
        type.getClass();
        return new MissionConfig(type, difficulty, count, payload);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissionConfig)) {
            return false;
        }
        MissionConfig missionConfig = (MissionConfig) obj;
        // Type is compared by identity and the two ints by value; payload is compared last,
        // through ScoreComparison.areEqual.
        if (this.type != missionConfig.type) {
            return false;
        }
        if (this.difficulty != missionConfig.difficulty) {
            return false;
        }
        if (this.count != missionConfig.count) {
            return false;
        }
        return ScoreComparison.areEqual(this.payload, missionConfig.payload);
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31, folds in difficulty and then count through
        // HashUtil.combine with the same multiplier, and adds payload's hash, or 0 when it is
        // null. It reads the same four fields as equals, so equal configs hash alike.
        int withType = this.type.hashCode() * 31;
        int withDifficulty = HashUtil.combine(this.difficulty, withType, 31);
        int withCount = HashUtil.combine(this.count, withDifficulty, 31);
        return withCount + (this.payload == null ? 0 : this.payload.hashCode());
    }

    @Override
    public final String toString() {
        return "MissionConfig(type=" + this.type + ", difficulty=" + this.difficulty + ", count=" + this.count + ", payload=" + this.payload + ")";
    }

    @SerializerMarker
    public static final class $serializer implements TypedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.prisania.app.alarm.data.MissionConfig", INSTANCE, 4);
            generated.addElement("type", false);
            generated.addElement("difficulty", true);
            generated.addElement("count", true);
            generated.addElement("payload", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns serializers in element order: the lazily created type serializer, the shared
            // int serializer for difficulty and count, and a nullable string serializer for
            // payload.
            Object[] serializers = new KSerializer[4];
            serializers[0] = MissionConfig.$childSerializers[0].getValue();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[1] = intSerializer;
            serializers[2] = intSerializer;
            StringSerializers.descriptor.getClass();
            serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return (KSerializer[]) serializers;
        }

        @Override
        public final MissionConfig deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = new StructureDecoder(decoder.beginStructure(serialDescriptor));
            Lazy[] lazies = MissionConfig.$childSerializers;
            // Each decoded element sets its bit in mask, so the mask constructor can tell an
            // absent value from zero or null.
            int mask = 0;
            MissionStatus type = null;
            String payload = null;
            boolean stopped = false;
            int difficulty = 0;
            int count = 0;
            boolean running = true;
            while (running) {
                // The decoder returns element indexes in whatever order the input holds them; -1
                // means there are no more elements.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        type = (MissionStatus) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), type);
                        mask |= 1;
                    } else if (index == 1) {
                        difficulty = composite.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        count = composite.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        payload = (String) composite.decodeNullableString(payload, serialDescriptor);
                        mask |= 8;
                    } else {
                        // Indexes outside 0..3 are rejected, not skipped.
                        throw new UnknownIndexException(index);
                    }
                } else {
                    // stopped is never changed from false, so reaching the end of the elements
                    // ends the loop.
                    running = stopped;
                }
            }
            composite.endStructure(serialDescriptor);
            // Defaults for absent elements are applied inside this constructor, and a missing type
            // is reported there.
            return new MissionConfig(mask, type, difficulty, count, payload);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MissionConfig missionConfig) {
            encoder.getClass();
            missionConfig.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = new StructureEncoder(encoder.beginStructure(serialDescriptor));
            KSerializer typeSerializer = (KSerializer) MissionConfig.$childSerializers[0].getValue();
            MissionStatus type = missionConfig.type;
            String payload = missionConfig.payload;
            int count = missionConfig.count;
            int difficulty = missionConfig.difficulty;
            composite.encodeSerializableElement(serialDescriptor, 0, typeSerializer, type);
            // Each optional element is written only if the encoder asks for defaults or the value
            // differs from its default: difficulty 2, count from defaultCount(type), payload null.
            // With default settings, a config with difficulty 2 and its type's default count
            // encodes as just its type, plus payload if one is set.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || difficulty != 2) {
                composite.encodeIntElement(serialDescriptor, 1, difficulty);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || count != MissionConfigCompanion.defaultCount(type)) {
                composite.encodeIntElement(serialDescriptor, 2, count);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || payload != null) {
                // A null payload reaches this point only when defaults are forced. It is written
                // as an explicit null only if the configuration's explicitNulls is on; otherwise
                // the element is left out, and it decodes back to null anyway.
                if (payload != null || composite.configuration.explicitNulls) {
                    StringSerializers stringSerializer = StringSerializers.INSTANCE;
                    composite.encodeElement(serialDescriptor, 3);
                    StringSerializers.descriptor.getClass();
                    if (payload == null) {
                        composite.encodeNull();
                    } else {
                        composite.encodeSerializableValue(stringSerializer, payload);
                    }
                }
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point required by the TypedSerializer interface; it casts and
            // delegates, so passing anything other than a MissionConfig fails with a
            // ClassCastException.
            serialize(encoder, (MissionConfig) obj);
        }
    }
}
