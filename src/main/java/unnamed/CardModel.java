package unnamed;

/**
 * Model of CardPresenter: the card screens' requests all go through the card API client.
 */
public class CardModel extends BaseModel {
}
