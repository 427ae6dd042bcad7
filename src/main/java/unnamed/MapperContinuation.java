/*
 * r stores the incoming value, sets bit 31 of label and calls mapper.e again with null and this
 * object; dispatcher is not touched here.
 */
package unnamed;

public final class MapperContinuation extends kz0 {
    public fl4 dispatcher;
    public final mc0 mapper;
    public Object value;
    public int label;

    public MapperContinuation(mc0 mapper, jz0 completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object r(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.e(null, this);
    }
}
