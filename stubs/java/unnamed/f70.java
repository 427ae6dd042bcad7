/*
 * Stands in for Material3's ButtonColors: a container, b content, c disabled container,
 * d disabled content (packed Color longs).
 */
package unnamed;

public final class f70 {
    public final long a, b, c, d;

    public f70(long container, long content, long disabledContainer, long disabledContent) {
        a = container;
        b = content;
        c = disabledContainer;
        d = disabledContent;
    }
}
