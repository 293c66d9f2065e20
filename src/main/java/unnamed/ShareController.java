package unnamed;

/**
 * Holds the share screen that a share confirmation acts on (a ShareActivity).
 */
public final class ShareController {
    public final Object activity;

    public ShareController(Object activity) {
        this.activity = activity;
    }
}
