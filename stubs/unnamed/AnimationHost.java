package unnamed;

/**
 * Stand-in for the library owner of an AnimationStateListener: it holds the target that is told
 * when its animation starts and ends.
 */
public class AnimationHost {
    /** The object whose animating state the listener sets. */
    public interface Target {
        void setAnimating(boolean animating);
    }

    public final Target target;

    public AnimationHost(Target target) {
        this.target = target;
    }
}
