package unnamed;

/**
 * Stand-in for an androidx core/coordinatorlayout window-insets internal that the merged classes reach under this name; only the members they call.
 */
public class WindowInsetsData {
    public int left;
    public int top;
    public int right;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
