package unnamed;

/**
 * A float animation spec given by its segments (get), which is also told a scroll offset
 * (onScrollChanged) where a screen's merged handler uses it.
 */
public interface TouchListener extends FloatAnimSpec {
    Segment get(int index);

    void onScrollChanged(int scrollY);
}
