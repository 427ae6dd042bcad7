/*
 * Applies one option value to a MediaPipe task-options builder, with kind choosing the builder
 * type and setter. Kind 0 passes DelegateOptions to BaseOptionsUtils.e with an acceleration
 * builder. Kinds 1, 3 and 5 set the minimum detection confidence on the face, hand and pose
 * detector graph options. Kinds 2 and 4 set the minimum tracking confidence on the face and hand
 * landmarker options, and every other kind does the same on the pose landmarker options.
 */
package unnamed;

import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.BaseOptionsUtils;
import com.google.mediapipe.tasks.core.proto.AccelerationProto;
import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.facelandmarker.proto.FaceLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.handlandmarker.proto.HandLandmarksDetectorGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarkerGraphOptionsProto;
import com.google.mediapipe.tasks.vision.poselandmarker.proto.PoseLandmarksDetectorGraphOptionsProto;

import java.util.function.Consumer;

public final class LandmarkConfidenceSetter implements Consumer {
    /**
     * kind must match the real class of builder, otherwise the cast in accept throws
     * ClassCastException.
     */
    public final byte kind;
    public final MessageBuilder builder;

    public LandmarkConfidenceSetter(MessageBuilder builder, byte kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseOptionsUtils.e((AccelerationProto.Acceleration.Builder) builder, (BaseOptions.DelegateOptions) obj);
                break;
            case 1:
                ((FaceLandmarksDetectorGraphOptionsProto.FaceLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) obj).floatValue());
                break;
            case 2:
                ((FaceLandmarkerGraphOptionsProto.FaceLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) obj).floatValue());
                break;
            case 3:
                ((HandLandmarksDetectorGraphOptionsProto.HandLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) obj).floatValue());
                break;
            case 4:
                ((HandLandmarkerGraphOptionsProto.HandLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) obj).floatValue());
                break;
            case 5:
                ((PoseLandmarksDetectorGraphOptionsProto.PoseLandmarksDetectorGraphOptions.Builder) builder).setMinDetectionConfidence(((Float) obj).floatValue());
                break;
            // The default branch covers every kind below 0 or above 5, so any unlisted kind
            // targets the pose landmarker builder.
            default:
                ((PoseLandmarkerGraphOptionsProto.PoseLandmarkerGraphOptions.Builder) builder).setMinTrackingConfidence(((Float) obj).floatValue());
                break;
        }
    }
}
