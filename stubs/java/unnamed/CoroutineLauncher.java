// Stand-in for kotlinx launch under PrisaniaApp's name (see CoroutineScopes).
package unnamed;

public final class CoroutineLauncher extends CoroutineScopes {
}
