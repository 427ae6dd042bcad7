// Stand-in for kotlin Function0 under the name ReaderUi and MissionScreenKt2 give their callbacks.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
