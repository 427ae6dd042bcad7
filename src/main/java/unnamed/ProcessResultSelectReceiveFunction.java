/*
 * Function object for y60's processResultSelectReceive. It passes a select result through
 * unchanged unless it is the a70.l marker; in that case it throws the exception built by the
 * channel's q().
 */
package unnamed;

public final class ProcessResultSelectReceiveFunction extends y32 implements o32 {

    /**
     * Shared instance; its arity of 3 matches the three parameters of d.
     */
    public static final ProcessResultSelectReceiveFunction INSTANCE = new ProcessResultSelectReceiveFunction(3, y60.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object d(Object receiver, Object param, Object selectResult) {
        y60 channel = (y60) receiver;
        channel.getClass();
        if (selectResult != a70.l) {
            return selectResult;
        }
        throw channel.q();
    }
}
