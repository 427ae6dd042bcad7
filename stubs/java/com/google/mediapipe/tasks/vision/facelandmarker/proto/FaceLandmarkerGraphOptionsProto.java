// Stands in for MediaPipe's face landmarker graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.facelandmarker.proto;

public final class FaceLandmarkerGraphOptionsProto {
    public static final class FaceLandmarkerGraphOptions {
        public interface Builder { Builder setMinTrackingConfidence(float value); }
    }
}
