/* Stand-ins for the names of Compose's State and MutableState; the implementation is StateCell. */
package unnamed;


interface n14 extends ul3 {
}

interface MutableValueState extends ul3 {
}

interface ValueState extends ul3 {
}

interface StateHolder extends ul3 {
}

/** SnapshotMutationPolicy (isEqual). */
interface s65 {
    boolean isEqual(Object a, Object b);
}

/** SnapshotMutationPolicy (equivalent). */
interface MutationPolicy {
    boolean equivalent(Object a, Object b);
}

/** MutableIntState. */
interface k14 {
    int g();

    void i(int v);
}

interface IntValueState {
    int getIntValue();

    void setIntValue(int v);
}

/** MutableFloatState. */
interface j14 {
    float g();

    void i(float v);
}

interface FloatValueState {
    float getFloatValue();

    void setFloatValue(float v);
}
