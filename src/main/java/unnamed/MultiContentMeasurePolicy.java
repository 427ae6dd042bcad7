/*
 * Adapts an ij3 policy to fa3. Each of the five fa3 methods ignores the list it receives, passes
 * yg7.a(scope) in its place and forwards the int or constraints unchanged. Equality uses yn2.c on
 * the wrapped policies, and the hash is the wrapped policy's hash.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements fa3 {
    public final ij3 measurePolicy;

    public MultiContentMeasurePolicy(ij3 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int a(pn2 scope, List list, int i) {
        return this.measurePolicy.a(scope, yg7.a(scope), i);
    }

    @Override
    public final ga3 b(ja3 scope, List list, long constraints) {
        return this.measurePolicy.b(scope, yg7.a(scope), constraints);
    }

    @Override
    public final int c(pn2 scope, List list, int i) {
        return this.measurePolicy.c(scope, yg7.a(scope), i);
    }

    @Override
    public final int d(pn2 scope, List list, int i) {
        return this.measurePolicy.d(scope, yg7.a(scope), i);
    }

    @Override
    public final int e(pn2 scope, List list, int i) {
        return this.measurePolicy.e(scope, yg7.a(scope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        return yn2.c(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy);
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
