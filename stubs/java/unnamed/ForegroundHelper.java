// Stands in for androidx.core's ServiceCompat startForeground helpers (API 29 and 34 forms), which the
// ring service calls with its notification under its notification id 4201.
package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundHelper {
    private static final int NOTIFICATION_ID = 4201;

    private ForegroundHelper() {}

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
