/* Stand-in for Compose's ComposableLambdaImpl under another readable name; what rk7.b makes. */
package unnamed;

public class RecomposableLambda extends ComposableLambda {
    public RecomposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
