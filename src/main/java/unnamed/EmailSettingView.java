package unnamed;

import java.util.List;

import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

/**
 * The e-mail setting screen as AccountPresenter sees it.
 */
public interface EmailSettingView extends BaseView {
    /** The address was bound to the account. */
    void onEmailSaved();

    void onUserLoaded(User user);

    void onUserUpdated(User user);

    void onListLoaded(List list);

    void onDocumentLoaded(DocumentBean documentBean);

    void onEmpty();
}
