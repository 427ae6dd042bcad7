// Stand-in for kotlinx CoroutineScope under the name RingService and PrisaniaApp give their scopes.
package unnamed;

public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
