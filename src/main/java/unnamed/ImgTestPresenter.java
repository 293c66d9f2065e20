package unnamed;

/**
 * Presenter of the image editor test screen; it sends no request of its own.
 */
public final class ImgTestPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
