package unnamed;

/**
 * A two-argument call of the merged library code (a remote call given its client and its task
 * completion).
 */
public interface ItemListener {
    void accept(Object client, Object completion);
}
