// Stands in for kotlin's listOfNotNull (pr.s), asList (pr.B) and OkHttp's TaskRunner logger, both reached from the mission screens.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

final class pr {
    public static List s(Object[] values) {
        List out = new ArrayList<>();
        for (Object v : values) if (v != null) out.add(v);
        return out;
    }

    public static List B(Object[] values) { return kotlin.collections.ArraysKt.asList(values); }
}

final class TaskScheduler {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");
}
