/* Stand-in for Compose's Modifier.Companion under its readable name. */
package unnamed;

public final class EmptyModifier extends ih3 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
