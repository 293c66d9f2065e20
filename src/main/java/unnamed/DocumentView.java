package unnamed;

import java.util.List;

import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

/**
 * The help document screen as AccountPresenter's document requests see it.
 */
public interface DocumentView extends BaseView {
    void onDocumentLoaded(DocumentBean document);

    /** A page of documents of one category; the screen opens the first. */
    void onDocumentsLoaded(List documents);

    void onNoData();

    void onLoadFinished();

    void onUserLoaded(User userBean);

    void onUserUpdated(User userBean);
}
