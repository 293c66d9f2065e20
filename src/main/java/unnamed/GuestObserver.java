package unnamed;

import java.util.List;

/**
 * Result observer of GroupPresenter's requests that GroupPresenterCallback does not answer:
 * kind 0 a setting saved (value, key), 1 something deleted, 2 a change saved, 3 a page of a list
 * (with the list's total), 4 a message deleted (the message screens drop its row).
 */
public final class GuestObserver extends ResponseHandler {
    public static final int SETTING = 0;
    public static final int DELETED = 1;
    public static final int SAVED = 2;
    public static final int PAGE = 3;
    public static final int MESSAGE_DELETED = 4;

    public final GroupPresenter presenter;
    public final int kind;
    public final int value;
    public final String key;

    public GuestObserver(GroupPresenter presenter, int kind, int value, String key) {
        this.presenter = presenter;
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    public GuestObserver(GroupPresenter presenter, int kind) {
        this(presenter, kind, 0, null);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.ensureAttached();
        GroupView view = (GroupView) presenter.view;
        if (view == null) {
            return;
        }
        switch (kind) {
            case SETTING:
                view.onSettingChanged(value, key);
                return;
            case DELETED:
                view.onDeleted();
                return;
            case SAVED:
                view.onComplete();
                return;
            case MESSAGE_DELETED:
                ((GuestView) view).onDeleteSuccess();
                ((GuestView) view).onItemRemoved();
                return;
            case PAGE:
                // The page's list, with the total of the whole list that the answer names.
                view.showPagedList(total, (List) data);
                return;
            default:
                return;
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
