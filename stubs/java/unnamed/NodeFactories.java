/* Stand-ins for the type of ComposeUiNode.Constructor under the names callers give it. */
package unnamed;

interface NodeFactory {
}

interface NodeConstructor {
}
