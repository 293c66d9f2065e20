package unnamed;

/**
 * Presenter of the feedback screen; the screen sends the feedback itself with a TypedCallback
 * (kind 1), which closes the loading dialog through finishRequest.
 */
public final class FeedbackPresenter extends BasePresenter<FeedbackModel> {

    @Override
    public final BaseModel createModel() {
        return new FeedbackModel();
    }
}
