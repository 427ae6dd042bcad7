/* Stand-in for Compose's PointerInputEventHandler: a suspend block run on a pointer input scope. */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(Object scope, kotlin.coroutines.Continuation continuation);
}
