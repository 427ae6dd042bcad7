// Stand-in for kotlinx Job under the type of RingService.ringJob.
package unnamed;

public interface ScopeCompat extends CancellableJob {
}
