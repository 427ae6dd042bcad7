/*
 * A singleton PairConsumer whose accept always throws the exception that ErrorFactory.unexpected
 * builds from its first argument. Loading the class also installs a chain of links.
 */
package unnamed;

public final class FailingBiConsumer implements PairConsumer {
    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        // Builds a six-level chain of links around a seed and installs it.
        Utils.install(Utils.link(ChainLink.class,
                Utils.indexed(Utils.link(ChainLink.class,
                        Utils.indexed(Utils.link(ChainLink.class,
                                Utils.indexed(Utils.link(ChainLink.class,
                                        Utils.indexed(Utils.link(ChainLink.class,
                                                Utils.indexed(Utils.link(ChainLink.class, new ChainSeed(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void accept(Object a, Object b) {
        // The second argument is never used.
        throw ErrorFactory.unexpected(a);
    }
}
