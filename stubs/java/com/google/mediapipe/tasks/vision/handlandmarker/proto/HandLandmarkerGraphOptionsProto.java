// Stands in for MediaPipe's hand landmarker graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.handlandmarker.proto;

public final class HandLandmarkerGraphOptionsProto {
    public static final class HandLandmarkerGraphOptions {
        public interface Builder { Builder setMinTrackingConfidence(float value); }
    }
}
