package unnamed;

/**
 * Stand-in for compose-animation's Fade: the alpha a fade starts or ends at and the spec it
 * animates with.
 */
public class FadeData {
    public final float alpha;
    public final FadeSpec animationSpec;

    public FadeData(float alpha, FadeSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ")";
    }
}
