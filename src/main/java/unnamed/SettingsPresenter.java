package unnamed;

/**
 * Presenter of the personal and permission screens; they read the stored user and the system settings, so it sends no request of its own.
 */
public final class SettingsPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
