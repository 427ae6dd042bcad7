/*
 * Holds a Context and connection state. Only downloader is set at construction, from the same
 * context with false; listener and handler start null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ConnectionHolder {
    public final Context context;
    public gq1 listener;
    public rf downloader;
    public Handler handler;
    public byte mode;
    public short retryCount;
    public boolean isConnected;

    public ConnectionHolder(Context context) {
        this.context = context;
        this.downloader = new rf(context, false);
    }
}
