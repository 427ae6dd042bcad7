/* Stands in for Material3's CardDefaults.cardColors (short name): a container colour and its content colour. */
package unnamed;

public final class yi7 {
    public static CardColors a(long containerColor, ComposerScope composer) {
        return new CardColors(containerColor, lq0.b(containerColor, composer));
    }
}
