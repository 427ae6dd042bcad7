/*
 * Abstract map entry that derives equals, hashCode and toString from the subclass's getKey and
 * getValue. The byte fixed at construction selects one of two variants of each. The two variants
 * differ in the helper used to compare keys and values and in how the text is joined.
 */
package unnamed;

import java.util.Map;

public abstract class EntryBase implements Map.Entry {
    /**
     * A value of 0 selects the first variant; any other value selects the second.
     */
    public final byte variant;

    public EntryBase(byte variant) {
        this.variant = variant;
    }

    /**
     * Any Map.Entry is accepted, not just EntryBase, so comparisons work across entry types. Both
     * key and value must match.
     */
    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        boolean z = true;
        switch (this.variant) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return Equality.equal(getKey(), entry.getKey()) && Equality.equal(getValue(), entry.getValue());
                }
                return false;
            default:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry2 = (Map.Entry) obj;
                    if (!Equivalences.equal(getKey(), entry2.getKey()) || !Equivalences.equal(getValue(), entry2.getValue())) {
                        z = false;
                    }
                    return z;
                }
                return false;
        }
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                Object key = getKey();
                Object value = getValue();
                int i = 0;
                // The hash is the key hash XOR the value hash, with null counting as 0; for
                // example, 5 and 3 give 6. Both branches compute the same value.
                int hashCode = key == null ? 0 : key.hashCode();
                if (value != null) {
                    i = value.hashCode();
                }
                return hashCode ^ i;
            default:
                Object key2 = getKey();
                Object value2 = getValue();
                int i2 = 0;
                int hashCode2 = key2 == null ? 0 : key2.hashCode();
                if (value2 != null) {
                    i2 = value2.hashCode();
                }
                return hashCode2 ^ i2;
        }
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        switch (this.variant) {
            case 0:
                // Both forms print null for a null key or value; they differ only in whether plain
                // concatenation or Strings.join builds the text.
                return getKey() + "=" + getValue();
            default:
                return Strings.join(String.valueOf(getKey()), "=", String.valueOf(getValue()));
        }
    }

    /**
     * The boolean is ignored; this constructor sets the selector exactly as the one-argument form
     * does.
     */
    public EntryBase(byte variant, boolean ignored) {
        this.variant = variant;
    }
}
