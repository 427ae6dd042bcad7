/*
 * Value holder for a color transition from initialColor to targetColor, with an animation spec and
 * a matchParentSize flag. Equality, hashing and text all use these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VeilConfig {
    public final AnimSpec animationSpec;
    public final boolean matchParentSize;
    public final long initialColor;
    public final long targetColor;

    public VeilConfig(long initialColor, long targetColor, AnimSpec animationSpec, boolean matchParentSize) {
        this.initialColor = initialColor;
        this.targetColor = targetColor;
        this.animationSpec = animationSpec;
        this.matchParentSize = matchParentSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VeilConfig) {
            VeilConfig other = (VeilConfig) obj;
            // The two colors are compared with ColorValues.equal on their long form; the spec and
            // the flag are compared directly.
            return ColorValues.equal(this.initialColor, other.initialColor) && ColorValues.equal(this.targetColor, other.targetColor) && Intrinsics.areEqual(this.animationSpec, other.animationSpec) && this.matchParentSize == other.matchParentSize;
        }
        return false;
    }

    public final int hashCode() {
        // Folds initialColor, targetColor, animationSpec and matchParentSize with multiplier 31.
        // animationSpec must be non-null here, or hashCode throws NullPointerException.
        return Boolean.hashCode(this.matchParentSize) + ((this.animationSpec.hashCode() + HelperFunctions.hashLong(this.targetColor, Long.hashCode(this.initialColor) * 31, 31)) * 31);
    }

    public final String toString() {
        return "VeilConfig(initialColor=" + ColorFormat.describe(this.initialColor) + ", targetColor=" + ColorFormat.describe(this.targetColor) + ", animationSpec=" + this.animationSpec + ", matchParentSize=" + this.matchParentSize + ")";
    }
}
