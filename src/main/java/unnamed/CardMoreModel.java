package unnamed;

/**
 * Model of CardMorePresenter: deleting, copying and transferring a card.
 */
public class CardMoreModel extends CardModel {
}
