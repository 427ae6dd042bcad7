/* Stand-ins for ComposeUiNode.Companion's setters under each name callers use (one rt0 per setter). */
package unnamed;

/** A node setter (Function2 of node and value). */
interface NodeSetter {
}

final class ya7 {
    public static final rt0 d0 = new rt0(0);
    public static final rt0 e0 = new rt0(1);
    public static final rt0 f0 = new rt0(2);
    public static final rt0 g0 = new rt0(3);
}

final class NodeSetters {
    public static final rt0 SET_MODIFIER = ya7.d0, modifier = ya7.d0;
    public static final rt0 SET_LOCALS = ya7.e0, locals = ya7.e0;
    public static final rt0 SET_MEASURE_POLICY = ya7.f0, measurePolicy = ya7.f0;
    public static final rt0 SET_COMPOSITE_KEY = ya7.g0, keyHash = ya7.g0;
}

final class UiNodeSetters {
    public static final rt0 setModifier = ya7.d0;
    public static final rt0 setLocalMap = ya7.e0;
    public static final rt0 setMeasurePolicy = ya7.f0;
    public static final rt0 setKeyHash = ya7.g0;
}

/** ComposeUiNode.Companion, only named by callers. */
final class nu0 {
    public static final nu0 j = new nu0();
    public static final vg1 constructor = ScoreEntry.Q0;
}

final class UiNodeDefaults {
    public static final vg1 CONSTRUCTOR = ScoreEntry.Q0;
}

final class NodeConstructors {
    public static final vg1 layoutNode = ScoreEntry.Q0;
}
