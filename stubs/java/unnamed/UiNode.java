/* Stand-in for ComposeUiNode.Companion under the name ReaderUi gives it: its node constructor. */
package unnamed;

final class UiNode {
    public static final Object factory = yt2.Q0;
}
