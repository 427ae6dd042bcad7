/*
 * Holds a shared r83 default and wraps blocks in an mc1 whose second argument is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComposeHelpers {

    public static final r83 DEFAULT_OPTIONS = new r83((byte) 13);

    public static final mc1 createWrapper(Function0<?> block) {
        return new mc1(block, null);
    }
}
