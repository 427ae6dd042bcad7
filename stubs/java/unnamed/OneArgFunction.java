// Stand-in for kotlin Function1 under the name whose implementers write invoke or accept (one of
// the two; each hands on to the other).
package unnamed;

public interface OneArgFunction extends y22 {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return invoke(value);
    }

    @Override
    default Object b(Object value) {
        return invoke(value);
    }
}
