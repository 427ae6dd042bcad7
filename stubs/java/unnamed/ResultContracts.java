// Stands in for androidx.activity.result ActivityResultContract and the contracts callers build by kind (2 = RequestPermission: a permission name in, granted out; OPEN_DOCUMENT: mime types in, the picked document's Uri or null out).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class ResultContracts {
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public static final byte OPEN_DOCUMENT = 1;

    public final byte kind;

    public ResultContracts(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind == OPEN_DOCUMENT) return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
    }

    public Object parseResult(int resultCode, Intent intent) {
        if (kind == OPEN_DOCUMENT) return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        int[] results = intent == null ? null : intent.getIntArrayExtra(EXTRA_RESULTS);
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
