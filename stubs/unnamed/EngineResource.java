package unnamed;

/**
 * Stand-in for Glide's EngineResource: a reference-counted resource.
 */
public final class EngineResource {
    public int acquired;

    public synchronized void acquire() {
        acquired++;
    }

    public synchronized void release() {
        if (acquired > 0) {
            acquired--;
        }
    }
}
