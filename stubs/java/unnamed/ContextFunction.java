// Stand-in for kotlin Function1 whose invoke the app's Java code calls apply.
package unnamed;

public interface ContextFunction extends y22 {
    Object apply(Object value);

    @Override
    default Object b(Object value) {
        return apply(value);
    }
}
