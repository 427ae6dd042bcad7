// Stands in for androidx.room DBUtil.performSuspending under its short name; see DatabaseRunner.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ae6 {
    private ae6() {
    }

    public static Object d(Continuation continuation, hp4 db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DatabaseRunner.perform(db, readOnly, inTransaction, block, continuation);
    }
}
