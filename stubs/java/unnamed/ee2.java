/*
 * Stands in for Material3's IconButtonColors: container and content colours, enabled and disabled.
 * a is copy: an unspecified (16) argument keeps this set's colour.
 */
package unnamed;

public final class ee2 {
    public final long containerColor, contentColor, disabledContainerColor, disabledContentColor;

    public ee2(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public final ee2 a(long container, long content, long disabledContainer, long disabledContent) {
        return new ee2(container != 16L ? container : containerColor, content != 16L ? content : contentColor,
                disabledContainer != 16L ? disabledContainer : disabledContainerColor,
                disabledContent != 16L ? disabledContent : disabledContentColor);
    }
}
