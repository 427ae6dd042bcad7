// Stand-in for the kotlinx.serialization StringSerializer object: INSTANCE is the real one.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TextSerializer {
    public static final KSerializer<String> INSTANCE = StringSerializer.INSTANCE;
}
