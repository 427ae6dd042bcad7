// Stand-in for kotlin Function1 whose invoke the decompiled code shows as apply (ComposeTag lambdas).
package unnamed;

public interface ValueFunction extends ContextFunction {
}
