package unnamed;

/**
 * Model of RecycleBinPresenter: the deleted cards, and restoring one.
 */
public class RecycleModel extends CardModel {
}
