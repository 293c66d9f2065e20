/*
 * Value object for a metadata item holding a float capture frame rate and an int temporal layer
 * count. It compares both fields exactly and prints them behind an "smta:" prefix.
 */
package unnamed;

/** Capture frame rate and SVC temporal layer count metadata. */
public final class CaptureParams implements MetadataItem {

    public final float captureFrameRate;
    public final int temporalLayerCount;

    public CaptureParams(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CaptureParams.class != o.getClass()) return false;
        CaptureParams other = (CaptureParams) o;
        // Both fields must match exactly; the float uses primitive ==, not a tolerance.
        return captureFrameRate == other.captureFrameRate && temporalLayerCount == other.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // The float's hash comes from CommonUtils.hashFloat with 527 and 31, and the layer count
        // is added to it unscaled.
        return CommonUtils.hashFloat(captureFrameRate, 527, 31)
            + temporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate="
            + captureFrameRate
            + ", svcTemporalLayerCount="
            + temporalLayerCount;
    }
}
