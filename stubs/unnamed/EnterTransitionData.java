package unnamed;

/**
 * Stand-in for compose-animation's EnterTransition: the fade, size change and scale (TransitionData)
 * an element appears with.
 */
public class EnterTransitionData {
    public final TransitionData data;

    public EnterTransitionData(TransitionData data) {
        this.data = data;
    }
}
