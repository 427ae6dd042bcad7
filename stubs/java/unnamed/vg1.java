/*
 * Stand-in for a Function0 lambda class shared by kind; the kind picks the body: 0 makes a layout node
 * (LayoutNode.Constructor), 1 makes the main-thread Handler, 29 is a local default of null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class vg1 implements Function0<Object>, NodeFactory, NodeConstructor {
    public final byte kind;

    public vg1(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new yt2();
            case 1: return new Handler(Looper.getMainLooper());
            default: return null;
        }
    }
}
