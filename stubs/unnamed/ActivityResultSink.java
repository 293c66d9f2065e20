package unnamed;

/**
 * Stand-in for androidx.fragment's launcher result callback inside FragmentManager: gets the
 * result of an activity started for a fragment.
 */
public interface ActivityResultSink {
    void deliverResult(Object result);
}
