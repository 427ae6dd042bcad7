// Stand-in for kotlin Function2 under the name ReaderUi gives its effect and content blocks.
package unnamed;

public interface Lambda2 extends TwoArgFunction {
}
