package unnamed;

/**
 * Presenter of the language screen; the choice is stored on the device, so it sends no request of its own.
 */
public final class LanguagePresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
