// Stand-in for kotlin Function1 whose invoke the app's Java code calls apply (ComposeTag lambdas).
package unnamed;

public interface ValueFunction extends ContextFunction {
}
