// Stands in for MediaPipe's pose landmarks detector graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.poselandmarker.proto;

public final class PoseLandmarksDetectorGraphOptionsProto {
    public static final class PoseLandmarksDetectorGraphOptions {
        public interface Builder { Builder setMinDetectionConfidence(float value); }
    }
}
