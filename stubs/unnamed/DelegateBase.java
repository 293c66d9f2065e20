package unnamed;

/**
 * Stand-in for the delegate base class that keeps the target it passes calls on to.
 */
public abstract class DelegateBase {
    public final DelegateTarget target;

    public DelegateBase(DelegateTarget target) {
        this.target = target;
    }
}
