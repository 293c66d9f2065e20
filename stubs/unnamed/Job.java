package unnamed;

/**
 * Stand-in for Glide's EngineJob callback as its resource-ready step sees it: a state verifier, a
 * lock, and the callback that gets the resource.
 */
public class Job {
    public final Verifier verifier = new Verifier();
    public final Object lock = new Object();
    public Object resource;
    public Object dataSource;

    public void onResult(Object resource, Object dataSource) {
        this.resource = resource;
        this.dataSource = dataSource;
    }

    /** Stand-in for Glide's StateVerifier: throws once the job was recycled. */
    public static final class Verifier {
        public volatile boolean recycled;

        public void verify() {
            if (recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
