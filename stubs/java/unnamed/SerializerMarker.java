// Stand-in for the annotation kotlinx.serialization's plugin puts on generated $serializer classes.
package unnamed;

public @interface SerializerMarker {
}
