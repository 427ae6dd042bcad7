// Stands in for MediaPipe's helper that puts delegate options on an acceleration builder.
package com.google.mediapipe.tasks.core;

import com.google.mediapipe.tasks.core.proto.AccelerationProto;

public final class BaseOptionsUtils {
    private BaseOptionsUtils() {}

    public static void e(AccelerationProto.Acceleration.Builder builder, BaseOptions.DelegateOptions options) {
        options.applyTo(builder);
    }
}
