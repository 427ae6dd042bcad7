/*
 * Holds a two-part key built from a KeyParts, casting its parts to CacheKey and Integer, and
 * compares and hashes instances by those two fields only, so they can serve as map keys.
 */
package unnamed;

import java.util.Arrays;

public final class LookupKey {
    public final CacheKey primary;
    public final Integer secondary;

    public LookupKey(KeyParts parts) {
        // These casts throw ClassCastException if parts holds other types.
        this.primary = (CacheKey) parts.primary;
        this.secondary = (Integer) parts.secondary;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LookupKey)) return false;
        LookupKey o = (LookupKey) other;
        return (
                ObjectsUtil.areEqual(this.primary, o.primary) &&
                        ObjectsUtil.areEqual(this.secondary, o.secondary) &&
                        ObjectsUtil.areEqual(null, null) &&
                        ObjectsUtil.areEqual(null, null)
        );
    }

    @Override
    public final int hashCode() {
        // The two null slots are constant, so equal keys still hash equally.
        Object[] elements = new Object[]{this.primary, this.secondary, null, null};
        return Arrays.hashCode(elements);
    }
}
