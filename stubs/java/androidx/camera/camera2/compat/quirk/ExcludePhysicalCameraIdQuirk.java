// Stands in for CameraX's quirk of devices whose physical camera ids must be left out: per-vendor
// tables (model prefix to excluded levels; none known here) and the last device's looked-up result.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.Map;
import unnamed.y04;

public final class ExcludePhysicalCameraIdQuirk {
    /** Samsung, Oppo and OnePlus, Xiaomi, Sony. */
    public static final Map<String, Object> b = Collections.emptyMap(), c = b, d = b, e = b;
    /** (device, excluded levels) of the last lookup. */
    public static y04 f;

    private ExcludePhysicalCameraIdQuirk() {}
}
