// Stand-in for kotlinx CoroutineScope under the name PrisaniaApp gives its application scope.
package unnamed;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
