/*
 * KSerializer contract that exposes child serializers and, by default, an empty array of
 * type-parameter serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface TypedSerializer extends KSerializer {
    default KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    KSerializer[] childSerializers();
}
