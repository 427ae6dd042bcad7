// Stand-in for the kotlinx CompletableJob that SupervisorJob() gives, as the context element it is.
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class ParentJob extends MergedContext {
    public final CompletableJob job;

    public ParentJob(CompletableJob job) {
        super(job);
        this.job = job;
    }
}
