package unnamed;

/**
 * The state behind a share confirmation dialog: the controller of the share screen that
 * confirming shares again.
 */
public final class ShareDialogHolder {
    public final Object controller;

    public ShareDialogHolder(ShareController controller) {
        this.controller = controller;
    }
}
