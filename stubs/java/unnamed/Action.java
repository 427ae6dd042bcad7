// Stand-in for kotlin Function0 under the name ReaderUi, MissionScreenKt and MissionEditorKt give their callbacks.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
