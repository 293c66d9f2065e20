package unnamed;

/**
 * Stand-in for a library's listener event (not on the class path): delivers itself to one
 * listener.
 */
public interface TreeCallback {
    void invoke(Object listener);
}
