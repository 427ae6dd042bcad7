// Stand-in for kotlin.Unit's INSTANCE under its decompiled holder name: e06.a is kotlin.Unit itself.
package unnamed;

import kotlin.Unit;

public final class e06 {
    public static final Unit a = Unit.INSTANCE;

    private e06() {
    }
}
