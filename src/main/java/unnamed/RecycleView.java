package unnamed;

/**
 * A recycle-bin screen as RecyclePresenter sees it; the screens implement it as ListCallback.
 */
public interface RecycleView extends BaseView {
}
