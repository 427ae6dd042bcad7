/* Stand-ins for the other names of ComposableLambdaKt and CompositionLocalProvider. */
package unnamed;

final class ComposableLambdas extends rk7 {
    public static RecomposableLambda remember(int key, Object block, ComposerScope c) { return b(key, block, c); }
}

/** CompositionLocalProvider(value, content). */
final class yk7 {
    public static void a(Object provided, Object content, Composer c, int changed) { rk7.provide(provided, content, c, changed); }
}

final class LocalProviders {
    public static void provide(Object provided, Object content, Composer c, int changed) { rk7.provide(provided, content, c, changed); }
}
