package unnamed;

import java.util.WeakHashMap;

/** Stand-in for androidx ViewCompat's static view-to-animator map (sViewPropertyAnimatorMap). */
public final class ViewCompatStore {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatStore() {
    }
}
