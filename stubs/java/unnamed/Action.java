// Stand-in for kotlin Function0 under the name ReaderUi, MissionScreenKt and MissionScreenKt2 give their callbacks.
package unnamed;

public interface Action extends w22 {
}
