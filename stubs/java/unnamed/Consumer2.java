// Stand-in for kotlin Function1 under the name whose implementers write invoke (callers also say accept).
package unnamed;

public interface Consumer2 extends y22 {
    @Override
    Object invoke(Object value);

    @Override
    default Object b(Object value) {
        return invoke(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }
}
