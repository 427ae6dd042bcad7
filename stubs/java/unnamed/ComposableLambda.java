/* Stand-in for Compose's ComposableLambdaImpl under its readable name; see jt0. */
package unnamed;

public class ComposableLambda extends jt0 {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
