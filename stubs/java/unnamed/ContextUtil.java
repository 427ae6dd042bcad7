// Stand-in for CoroutineContext.plus under PrisaniaApp's name for it (see ContextFactory).
package unnamed;

public final class ContextUtil extends ContextFactory {
}
