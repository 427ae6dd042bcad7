// Stand-in for kotlinx.serialization UnknownFieldException under MissionConfig's name.
package unnamed;

public final class UnknownIndexException extends UnknownElementException {
    public UnknownIndexException(int index) {
        super(index);
    }
}
