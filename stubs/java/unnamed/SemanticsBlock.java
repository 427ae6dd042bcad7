// Stand-in for kotlin Function1 as a semantics properties block (receiver -> Unit).
package unnamed;

public interface SemanticsBlock extends OneArgFunction {
}
