package unnamed;

/**
 * Stand-in for a continuation waiting on an AwaitOwner (resumed with a value).
 */
public interface Awaiter {
    void resume(Object value);
}
