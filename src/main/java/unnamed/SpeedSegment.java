/*
 * Immutable time range in milliseconds with a speed divisor; equality and hashing use start, end
 * and divisor together.
 */
package unnamed;

import java.util.Objects;

public final class SpeedSegment {
    public final int speedDivisor;
    public final long startTimeMs;
    public final long endTimeMs;

    public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        boolean validRange = true;
        // Start must be strictly before end, so a zero-length range such as 100 to 100 fails
        // checkArgument.
        if (startTimeMs >= endTimeMs) {
            validRange = false;
        }
        ArgChecks.checkArgument(validRange);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SpeedSegment.class == obj.getClass()) {
            SpeedSegment other = (SpeedSegment) obj;
            return this.startTimeMs == other.startTimeMs && this.endTimeMs == other.endTimeMs && this.speedDivisor == other.speedDivisor;
        }
        return false;
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    public final String toString() {
        String deviceInfo = DeviceInfo.summary;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
