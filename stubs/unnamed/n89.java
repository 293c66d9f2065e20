package unnamed;

/**
 * Stand-in for a mobile-ads listener callback given a pending event.
 */
public interface n89 {
    void a(k89 event, Object value, Throwable error);
}
