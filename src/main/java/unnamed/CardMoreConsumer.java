package unnamed;

/**
 * The CardMoreObserver of the copy request; the kinds are CardMoreObserver's.
 */
public final class CardMoreConsumer extends CardMoreObserver {

    public CardMoreConsumer(CardMorePresenter presenter, int kind) {
        super(presenter, kind);
    }
}
