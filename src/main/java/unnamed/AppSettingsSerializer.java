/*
 * Hands out the shared SettingsSerializer instance as a kotlinx.serialization KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AppSettingsSerializer {

    public AppSettingsSerializer() {
    }

    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
