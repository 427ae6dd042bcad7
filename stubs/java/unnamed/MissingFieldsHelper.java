// Stand-in for throwMissingFieldException under MissionConfig's name (see SerializationInternal).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MissingFieldsHelper extends SerializationInternal {
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingField(seen, goldenMask, descriptor);
    }
}
