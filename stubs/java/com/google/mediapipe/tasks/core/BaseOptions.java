// Stands in for MediaPipe's BaseOptions: only its delegate options, which apply themselves to an acceleration builder.
package com.google.mediapipe.tasks.core;

import com.google.mediapipe.tasks.core.proto.AccelerationProto;

public abstract class BaseOptions {
    public abstract static class DelegateOptions {
        public abstract void applyTo(AccelerationProto.Acceleration.Builder builder);
    }
}
