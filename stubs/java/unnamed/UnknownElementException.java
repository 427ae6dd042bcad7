// Stand-in for kotlinx.serialization UnknownFieldException (final there), thrown for an element
// index a generated serializer does not know.
package unnamed;

import kotlinx.serialization.SerializationException;

public class UnknownElementException extends SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
