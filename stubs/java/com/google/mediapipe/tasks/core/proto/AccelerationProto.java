// Stands in for MediaPipe's acceleration proto: its builder as a type the delegate options write to.
package com.google.mediapipe.tasks.core.proto;

public final class AccelerationProto {
    public static final class Acceleration {
        public interface Builder {}
    }
}
