/*
 * Pairs an e72 with a Map; the getClass calls make the constructor throw NullPointerException if
 * either argument is null.
 */
package unnamed;

import java.util.Map;

public final class MapHolder implements x62 {

    public final e72 provider;
    public final Map values;

    public MapHolder(e72 provider, Map values) {
        provider.getClass();
        values.getClass();
        this.provider = provider;
        this.values = values;
    }
}
