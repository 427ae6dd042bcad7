/* Stand-ins for the type of ComposeUiNode.Constructor under the names callers give it. */
package unnamed;

interface NodeFactory {
    /** SuspendingPointerInputModifierNode(handler), as the overscroll code makes it. */
    static Object create(Object handler) { return Mods.marker(ih3.X, handler); }
}

interface NodeConstructor {
}
