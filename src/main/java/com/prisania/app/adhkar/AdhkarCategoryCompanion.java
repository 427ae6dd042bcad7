/*
 * Returns the single shared AdhkarCategory serializer instance through serializer().
 */
package com.prisania.app.adhkar;

import kotlinx.serialization.KSerializer;

public final class AdhkarCategoryCompanion {
    public final KSerializer serializer() {
        return AdhkarCategory.$serializer.INSTANCE;
    }
}
