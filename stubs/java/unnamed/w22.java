// Stand-in for kotlin.jvm.functions.Function0 under its decompiled name: a no-argument callback.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface w22 extends Function0<Object> {
}
