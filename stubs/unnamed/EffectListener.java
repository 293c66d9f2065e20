package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public interface EffectListener {
    void onEffectSelected();

    void onLineHeightChanged(int height, boolean change);
}
