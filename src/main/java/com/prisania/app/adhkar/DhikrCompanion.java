/*
 * Returns the single shared Dhikr serializer instance through serializer().
 */
package com.prisania.app.adhkar;

import kotlinx.serialization.KSerializer;

public final class DhikrCompanion {
    public final KSerializer serializer() {
        return Dhikr.$serializer.INSTANCE;
    }
}
