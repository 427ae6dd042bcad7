/*
 * Two unrelated static helpers: one adds a destination built from a route, its content and named
 * arguments to a graph, and the other turns exceptions from camera calls into small int codes.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public abstract class CameraSupport {
    /**
     * When bit 2 of defaultMask is set, em1.X is used and the given arguments list is ignored. The
     * navigator is fetched from graph.f by the xt0 class, each an3 name/value is put into
     * destination.c, and destination.a() is appended to graph.h.
     */
    public static void a(vn3 graph, String route, List arguments, jt0 content, int defaultMask) {
        List routeArguments;
        if ((defaultMask & 2) != 0) {
            routeArguments = em1.X;
        } else {
            routeArguments = arguments;
        }
        op3 provider = graph.f;
        xt0 navigator = (xt0) provider.b(ti7.b(xt0.class));
        yt0 destination = new yt0(navigator, route, content);
        Iterator it = routeArguments.iterator();
        while (it.hasNext()) {
            an3 namedArgument = (an3) it.next();
            String name = namedArgument.a;
            dn3 value = namedArgument.b;
            destination.c.put(name, value);
        }
        graph.h.add(destination.a());
    }

    /**
     * CameraAccessException reasons 1 to 5 map to 3, 6, 0, 1 and 2; for example, reason 4 gives 1.
     * IllegalArgumentException gives 7 and SecurityException gives 8. On API 28 only, a
     * RuntimeException whose top frame's method name matches "_enableShutterSound" by yn2.c gives
     * 10. Everything else is logged and gives 11.
     */
    public static int classifyCameraError(Exception e) {
        boolean shutterSoundError = false;
        if (e instanceof CameraAccessException) {
            CameraAccessException cameraAccessException = (CameraAccessException) e;
            switch (cameraAccessException.getReason()) {
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 0;
                case 4:
                    return 1;
                case 5:
                    return 2;
                default:
                    Log.w("", "Unexpected CameraAccessException: " + cameraAccessException);
                    break;
            }
        } else {
            if (e instanceof IllegalArgumentException) {
                return 7;
            }
            if (e instanceof SecurityException) {
                return 8;
            }
            if (Build.VERSION.SDK_INT == 28) {
                if (e instanceof RuntimeException) {
                    // An empty stack trace yields null rather than indexing past the end of the
                    // array.
                    String methodName = e.getStackTrace().length == 0 ? null : e.getStackTrace()[0].getMethodName();
                    shutterSoundError = yn2.c(methodName, "_enableShutterSound");
                }
                if (shutterSoundError) {
                    return 10;
                }
            }
            Log.w("", "Unexpected throwable: " + e);
        }
        return 11;
    }
}
