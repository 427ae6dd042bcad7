// Stand-in for the kotlinx Job that RingService keeps for its ring and cancels.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    void cancel(CancellationException cause);
}
