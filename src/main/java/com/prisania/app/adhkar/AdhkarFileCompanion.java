/*
 * Returns the single shared AdhkarFile serializer instance through serializer().
 */
package com.prisania.app.adhkar;

import kotlinx.serialization.KSerializer;

public final class AdhkarFileCompanion {
    public final KSerializer serializer() {
        return AdhkarFile.$serializer.INSTANCE;
    }
}
