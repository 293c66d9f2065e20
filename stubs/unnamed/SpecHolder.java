package unnamed;

/**
 * Stand-in for Compose's Fade/Slide/Scale transition data: the animation spec it runs with.
 */
public class SpecHolder {
    public final Object animationSpec;

    public SpecHolder(Object animationSpec) {
        this.animationSpec = animationSpec;
    }
}
