/*
 * Stand-in for Compose's MeasurePolicy: b measures the children (Measurables) under the node's
 * constraints; a, c, d, e are the intrinsic sizes, which this stand-in does not use.
 */
package unnamed;

import java.util.List;

public interface fa3 extends MeasurePolicySpec {
    ga3 b(ja3 scope, List list, long constraints);

    default int a(pn2 scope, List list, int size) { return 0; }

    default int c(pn2 scope, List list, int size) { return 0; }

    default int d(pn2 scope, List list, int size) { return 0; }

    default int e(pn2 scope, List list, int size) { return 0; }
}
