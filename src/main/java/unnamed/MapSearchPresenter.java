package unnamed;

/**
 * The place search screens' view of their presenter: a search answers through a TypedCallback
 * (kind 2), which fills the screen's result list.
 */
public abstract class MapSearchPresenter extends BasePresenter<CardModel> {

    @Override
    public BaseModel createModel() {
        return new CardModel();
    }
}
