package unnamed;

/**
 * Presenter of the video-to-music screen; the work runs on the device, so it sends no request of its own.
 */
public final class MusicVideoPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
