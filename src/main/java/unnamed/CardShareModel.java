package unnamed;

/**
 * Model of CardShareController: the card, its pages, music and share info.
 */
public class CardShareModel extends CardModel {
}
