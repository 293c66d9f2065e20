package unnamed;

/**
 * Stand-in for a library registry holding its primary binding.
 */
public final class Registry {
    public static final Binding primary = new Binding() {
    };

    private Registry() {
    }

    /** Releases what the registry holds for key (a stand-in holds nothing). */
    public void release(Object key) {
    }
}
