/* Stand-ins for Compose's MultiContentMeasurePolicy interface and its helper. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** MultiContentMeasurePolicy: b measures lists of measurables (one list per content slot). */
interface ij3 {
    ga3 b(ja3 scope, List lists, long constraints);

    default int a(pn2 scope, List lists, int size) { return 0; }

    default int c(pn2 scope, List lists, int size) { return 0; }

    default int d(pn2 scope, List lists, int size) { return 0; }

    default int e(pn2 scope, List lists, int size) { return 0; }
}

/** getChildrenOfVirtualChildren: for a list of nodes, the list of each one's children. */
final class yg7 {
    public static List a(Object nodes) {
        ArrayList<Object> out = new ArrayList<>();
        if (nodes instanceof List) for (Object n : (List) nodes) out.add(n instanceof yt2 ? ((yt2) n).kids : List.of());
        return out;
    }
}
