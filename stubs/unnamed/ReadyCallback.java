package unnamed;

/** Stand-in for the Maps SDK's OnMapReadyCallback as the internal binder callback calls it. */
public interface ReadyCallback {
    void onReady(Object map);
}
