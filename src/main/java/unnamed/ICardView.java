package unnamed;

/**
 * The card editor's name for CardView: CardPresenter's observers call it as a CardView.
 */
public interface ICardView extends CardView {
}
