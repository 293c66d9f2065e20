package unnamed;

/**
 * Presenter of the audio crop screen; the crop runs on the device and the upload goes through the screen's own helpers, so it sends no request of its own.
 */
public final class CropPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
