// Stand-in for kotlin.ranges.IntRange as a mission type's count range: first..last.
package unnamed;

public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
