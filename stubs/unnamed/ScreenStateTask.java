package unnamed;

/**
 * Stand-in for the ads SDK's immediate screen-state task (kind 1): applies the state to the engine.
 */
public final class ScreenStateTask implements Runnable {
    public final int kind;
    public final XteaWrapEngine engine;
    public final boolean isScreenOn;
    public final boolean currentState;

    public ScreenStateTask(int kind, XteaWrapEngine engine, boolean isScreenOn, boolean currentState) {
        this.kind = kind;
        this.engine = engine;
        this.isScreenOn = isScreenOn;
        this.currentState = currentState;
    }

    @Override
    public void run() {
        engine.updateState(isScreenOn && currentState);
    }
}
