// Stands in for MediaPipe's pose landmarker graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.poselandmarker.proto;

public final class PoseLandmarkerGraphOptionsProto {
    public static final class PoseLandmarkerGraphOptions {
        public interface Builder { Builder setMinTrackingConfidence(float value); }
    }
}
