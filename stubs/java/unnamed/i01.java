/*
 * Stand-in for a shared helper holder: r sets a node's composite key hash, h makes the exception a
 * failed value stands for, m joins three strings, hashLong mixes a long into a hash.
 */
package unnamed;

public class i01 {
    public static void r(int hash, Composer composer, Object setter, Composer same) { ge7.d(setter, composer, hash); }

    public static RuntimeException h(Object value) { return ErrorFactory.unexpected(value); }

    public static String m(String a, Object b, String c) { return a + b + c; }

    public static void setCompositeKey(int hash, Composer composer, Object setter, Composer same) { r(hash, composer, setter, same); }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) { r(hash, composer, setter, same); }

    public static int hashLong(long v, int hash, int mul) { return (hash + Long.hashCode(v)) * mul; }
}
