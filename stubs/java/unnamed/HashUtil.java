// Stand-in for the shared step of a Kotlin data class hashCode: (hash + value) * multiplier.
package unnamed;

public final class HashUtil {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
