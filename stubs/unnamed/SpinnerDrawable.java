package unnamed;

/**
 * Stand-in for the animation logic of androidx's CircularProgressDrawable (package-private there):
 * how far the spinner has turned (rotationCount, rotation) and whether it is finishing, and the
 * step that moves a ring's arc for a point of the cycle.
 */
public class SpinnerDrawable {
    private static final float MAX_PROGRESS_ARC = 0.8f;
    private static final float MIN_PROGRESS_ARC = 0.01f;
    private static final float RING_ROTATION = 1.0f - (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
    private static final float GROUP_FULL_ROTATION = 1080.0f / 5.0f;

    public boolean finishing;
    public float rotationCount;
    public float rotation;

    /**
     * Moves the ring's arc to the point t (0..1) of the cycle: the head runs ahead in the first
     * half and the tail catches up in the second, while the whole ring turns. A finishing spinner
     * closes its arc instead. At t = 1 only a last frame is applied.
     */
    public void applyProgress(float t, SpinnerRing ring, boolean lastFrame) {
        if (finishing) {
            float targetRotation = (float) (Math.floor(ring.startingRotation / MAX_PROGRESS_ARC) + 1.0f);
            ring.startTrim = ring.startingStartTrim
                    + (ring.startingEndTrim - MIN_PROGRESS_ARC - ring.startingStartTrim) * t;
            ring.endTrim = ring.startingEndTrim;
            ring.rotation = ring.startingRotation + (targetRotation - ring.startingRotation) * t;
            return;
        }
        if (t == 1.0f && !lastFrame) {
            return;
        }
        float startTrim;
        float endTrim;
        if (t < 0.5f) {
            startTrim = ring.startingStartTrim;
            endTrim = startTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * ease(t / 0.5f) + MIN_PROGRESS_ARC;
        } else {
            endTrim = ring.startingStartTrim + (MAX_PROGRESS_ARC - MIN_PROGRESS_ARC);
            startTrim = endTrim - ((MAX_PROGRESS_ARC - MIN_PROGRESS_ARC) * (1.0f - ease((t - 0.5f) / 0.5f)) + MIN_PROGRESS_ARC);
        }
        ring.startTrim = startTrim;
        ring.endTrim = endTrim;
        ring.rotation = ring.startingRotation + RING_ROTATION * t;
        this.rotation = GROUP_FULL_ROTATION * (t + rotationCount);
    }

    /** Smooth start and end (an ease-in-out curve). */
    private static float ease(float x) {
        return x * x * (3.0f - 2.0f * x);
    }
}
