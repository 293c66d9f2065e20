package unnamed;

/**
 * Model of the guest-area presenters: guests, groups, replies and messages of a card.
 */
public class GuestModel extends BaseModel {
}
