package unnamed;

/**
 * Holds the share screen that a permission answer acts on.
 */
public final class ShareHolder {
    public final Object activity;

    public ShareHolder(Object activity) {
        this.activity = activity;
    }
}
