/* Stand-ins for the names of Compose's CompositionLocalMap; the one implementation is LocalValues. */
package unnamed;

interface t34 {
}

interface LocalMap {
}

interface LocalsMap {
}
