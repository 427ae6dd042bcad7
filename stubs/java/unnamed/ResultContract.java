// Stands in for androidx.activity.result ActivityResultContract under the name the reader uses; see ResultContracts.
package unnamed;

public final class ResultContract extends ResultContracts {
    public ResultContract(byte kind) {
        super(kind);
    }
}
