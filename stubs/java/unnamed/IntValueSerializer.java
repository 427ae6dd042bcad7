// Stand-in for kotlinx.serialization IntSerializer (see SerializerLink).
package unnamed;

import kotlinx.serialization.internal.IntSerializer;

public final class IntValueSerializer extends SerializerLink {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(IntSerializer.INSTANCE);
    }
}
