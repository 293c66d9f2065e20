package unnamed;

/**
 * Stand-in for a draw listener registered on a remembered draw observer.
 */
public interface DrawListener {
    void onDraw();
}
