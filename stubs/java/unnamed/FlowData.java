// Stand-in for kotlinx CoroutineScope under the name suspend lambdas cast their receiver to.
package unnamed;

public interface FlowData extends kotlinx.coroutines.CoroutineScope {
}
