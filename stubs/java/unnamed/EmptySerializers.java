// Stand-in for EMPTY_SERIALIZER_ARRAY under MissionConfig's name for it (see SerializerArrays).
package unnamed;

public final class EmptySerializers extends SerializerArrays {
}
