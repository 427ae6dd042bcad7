// Stands in for MediaPipe's hand landmarks detector graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.handlandmarker.proto;

public final class HandLandmarksDetectorGraphOptionsProto {
    public static final class HandLandmarksDetectorGraphOptions {
        public interface Builder { Builder setMinDetectionConfidence(float value); }
    }
}
