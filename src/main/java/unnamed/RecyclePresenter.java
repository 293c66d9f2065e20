package unnamed;

/**
 * The recycle-bin screens' view of their presenter (a RecycleBinPresenter).
 */
public abstract class RecyclePresenter extends PagedPresenter {
}
