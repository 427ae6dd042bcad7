// Stand-in for kotlinx.serialization StringSerializer (see SerializerLink).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringSerializers extends SerializerLink {
    public static final StringSerializers INSTANCE = new StringSerializers();
    public static final SerialDescriptor descriptor = StringSerializer.INSTANCE.getDescriptor();

    private StringSerializers() {
        super(StringSerializer.INSTANCE);
    }
}
