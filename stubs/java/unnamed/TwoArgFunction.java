// Stand-in for kotlin Function2 under the name whose implementers write invoke.
package unnamed;

public interface TwoArgFunction extends m32 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object m(Object first, Object second) {
        return invoke(first, second);
    }
}
