package unnamed;

/**
 * Presenter of the text, phone and e-mail entry screens. They edit locally and hand the value
 * back to the screen that opened them, so it sends no request of its own.
 */
public final class EditPresenter extends BasePresenter<CardModel> {

    @Override
    public final BaseModel createModel() {
        return new CardModel();
    }
}
