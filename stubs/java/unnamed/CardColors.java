/* Stands in for Material3's CardColors: the card's container and content colours (packed). */
package unnamed;

public final class CardColors {
    public final long containerColor, contentColor;

    public CardColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
