// Stand-in for the Function0 bounds provider of bringIntoView, whose invoke callers call getBounds.
package unnamed;

public interface BringRequester extends kotlin.jvm.functions.Function0<Object> {
    default Object getBounds() {
        return invoke();
    }
}
