// Stand-in for kotlin Function0 under the name MissionScreenKt gives its callbacks.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
