package unnamed;

/**
 * Stand-in for the Compose callback of a focus node that is told when its focus state changed.
 */
public interface FocusListener {
    void onFocusChanged();
}
