/* Stand-in for Compose's ComposableLambdaKt.rememberComposableLambda: one lambda object per call site, given the newest block. */
package unnamed;

public class rk7 {
    public static RecomposableLambda b(int key, Object block, ComposerScope c) {
        Object v = c.rememberedValue();
        if (v instanceof RecomposableLambda) {
            ((RecomposableLambda) v).block = block;
            return (RecomposableLambda) v;
        }
        RecomposableLambda l = new RecomposableLambda(key, true, block);
        c.updateRememberedValue(l);
        return l;
    }

    public static RecomposableLambda create(int key, Object block, ComposerScope c) { return b(key, block, c); }

    /** The content of a CompositionLocalProvider: provided values for the lambda's content. */
    public static void provide(Object provided, Object content, Composer c, int changed) {
        ((o42) c).provide(new LocalKey.Provided[] {(LocalKey.Provided) provided}, content);
    }
}
