package unnamed;

/**
 * Stand-in for the owner of a CancellableJob (an unidentified library internal): carries the
 * payload that a cancellation reports.
 */
public class JobOwner {
    public Object payload;

    public JobOwner(Object payload) {
        this.payload = payload;
    }
}
