package unnamed;

/**
 * Stand-in for the consent SDK's form state: a snapshot of it, and the holder it is attached to.
 */
public class ApiState {
    public PresenterHolder holder;

    public ApiSnapshot snapshot() {
        return new ApiSnapshot();
    }

    public void attach(PresenterHolder holder) {
        this.holder = holder;
    }
}
