/*
 * Stores the timing and levels of a gain envelope and computes the gain at a given time.
 */
package unnamed;

public final class EnvelopeState {
    public int attackDuration;
    public int decayDuration;
    public long startTime;
    public int releaseDuration;
    public long releaseStart;
    public float sustainLevel;
    public float startLevel;
    public float endLevel;
    public long holdEnd;

    /**
     * Gain is zero before start. Once release has begun (a negative releaseStart skips this), it
     * rises from 1-s to 1; before that it is half the attack progress. For example, s=0.25 halfway
     * through release gives 0.875.
     */
    public final float gainAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        if (this.releaseStart >= 0 && time >= this.releaseStart) {
            float sustain = this.sustainLevel;
            return (1.0f - sustain) + sustain * androidx.core.math.MathUtils.clamp((float) (time - this.releaseStart) / this.releaseDuration, 0.0f, 1.0f);
        }
        return 0.5f * androidx.core.math.MathUtils.clamp((float) (time - this.startTime) / this.attackDuration, 0.0f, 1.0f);
    }
}
