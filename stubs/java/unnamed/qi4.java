/* Stand-in for Compose's RecomposeScopeImpl (short name); d is the restart block callers store. */
package unnamed;

public class qi4 {
    public Object d;
}
