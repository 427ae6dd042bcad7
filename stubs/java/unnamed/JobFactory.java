// Stand-in for kotlinx SupervisorJob(): hands on to the real factory.
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public class JobFactory {
    public static ParentJob supervisorJob() {
        return new ParentJob(SupervisorKt.SupervisorJob(null));
    }

    public static ParentJob createSupervisor() {
        return supervisorJob();
    }
}
