// Stand-in for kotlinx CoroutineScope under the name RingService gives its service scope.
package unnamed;

public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
