/*
 * Abstract base whose constructor passes null and 0 to eh6; it also exposes a zero flags constant.
 */
package unnamed;

public abstract class AbstractEmptyCollection extends eh6 implements wd2
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractEmptyCollection() {
        super(null, 0);
    }
}
