package unnamed;

/**
 * Stand-in for compose-animation's ExitTransition: the fade, size change and scale (TransitionData)
 * an element disappears with.
 */
public class ExitTransitionData {
    public final TransitionData data;

    public ExitTransitionData(TransitionData data) {
        this.data = data;
    }
}
