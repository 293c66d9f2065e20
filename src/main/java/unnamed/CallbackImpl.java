package unnamed;

/**
 * The shared Callback (Callback.DEFAULT, kind 8): the callback to pass where nothing has to be
 * done when it runs.
 */
public final class CallbackImpl implements Callback {
    public final int kind;

    public CallbackImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 8 is the no-op callback: running it has no effect by design.
    }
}
