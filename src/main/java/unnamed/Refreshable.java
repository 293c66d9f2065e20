package unnamed;

/**
 * Something on screen that reloads what it shows when asked (a click on its retry button).
 */
public interface Refreshable {
    void refresh();
}
