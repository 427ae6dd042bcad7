// Stand-in for EMPTY_SERIALIZER_ARRAY under the adhkar models' name for it (see SerializerArrays).
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerConstants extends SerializerArrays {
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY;
}
