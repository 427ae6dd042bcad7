/*
 * Stand-in for Compose's RecomposeScope returned by endRestartGroup. The host always recomposes
 * from the root, so the block the caller stores here is kept but not needed.
 */
package unnamed;

public class RestartScope extends qi4 {
    public Object block;
    public Object updateBlock;
}
