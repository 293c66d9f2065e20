package unnamed;

/**
 * The "more" screens' view of their presenter (a SettingPresenter): deleting, copying and
 * transferring a card, sent by the screens with a CardMoreObserver.
 */
public abstract class CardMorePresenter extends BasePresenter<CardMoreModel> {

    @Override
    public BaseModel createModel() {
        return new CardMoreModel();
    }
}
