package unnamed;

/**
 * The presenter type that some screens' createPresenter names (sign-in and templates); it is a
 * BasePresenter like the others.
 */
public abstract class PresenterHandle<M extends BaseModel> extends BasePresenter<M> {
}
