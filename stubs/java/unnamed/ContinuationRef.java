// Stand-in for kotlin.coroutines.Continuation under the name GeocodeCoroutine casts its completion to.
package unnamed;

public interface ContinuationRef extends jz0 {
}
