package unnamed;

/**
 * Stand-in for an internal of the Google Mobile Ads SDK that ServiceProvider (id 13) provides: a
 * work queue with a number of priority levels. No ad is ever loaded here, so it holds only that.
 */
public class AdWorkQueue {
    public final int levels;

    public AdWorkQueue(int levels) {
        this.levels = levels;
    }
}
