package unnamed;

/**
 * Result observer of saving a guest group (created or edited) on the group edit screen: the saved
 * group goes to the screen (GuestGroupView.onGroupSaved), an error to its onError.
 */
public final class GroupSaveObserver extends ResponseHandler {
    public final GuestPresenter presenter;

    public GroupSaveObserver(GuestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        GroupView view = (GroupView) presenter.view;
        if (view != null) {
            view.showGroupCount((vip.invit.anna.bean.GuestCountRetBean.GuestGroupCountBean) data);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        presenter.ensureAttached();
        BaseView view = presenter.view;
        if (view != null) {
            view.onError(error.code, error.message);
        }
    }
}
