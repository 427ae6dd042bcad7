// Stand-in for kotlinx launch under RingService's and RingActivity's name (see CoroutineScopes).
package unnamed;

public final class Launcher extends CoroutineScopes {
}
