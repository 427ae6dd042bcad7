// Stands in for MediaPipe's face landmarks detector graph options proto: a builder taking its confidence threshold.
package com.google.mediapipe.tasks.vision.facelandmarker.proto;

public final class FaceLandmarksDetectorGraphOptionsProto {
    public static final class FaceLandmarksDetectorGraphOptions {
        public interface Builder { Builder setMinDetectionConfidence(float value); }
    }
}
