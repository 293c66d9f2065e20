package unnamed;

/**
 * Presenter of the image and video editing screen; the editing runs on the device and the screen
 * sends its own uploads, so it sends no request of its own. kind tells the screen's use (0: edit).
 */
public final class ImageDealPresenter extends BasePresenter<CardModel> {
    public final int kind;

    public ImageDealPresenter(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
