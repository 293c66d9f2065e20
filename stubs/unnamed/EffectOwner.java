package unnamed;

/**
 * Stand-in for the Compose object that a DisposableEffect sets up and disposes.
 */
public class EffectOwner {
    public boolean disposed;

    public void onDispose() {
        disposed = true;
    }
}
