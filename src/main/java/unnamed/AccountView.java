package unnamed;

import java.util.List;

import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

/**
 * The account screens (account, password, e-mail code, deletion, help documents) as
 * AccountPresenter sees them. The screens name their callbacks differently: each first callback
 * below is the one the presenter calls, and by default it hands on to the other names of the same
 * event. A screen overrides only the callbacks it shows; the others do nothing for it.
 */
public interface AccountView extends BaseView {

    /** The signed-in user as the server has it now (after loading it, or binding an account). */
    default void onUserInfoLoaded(User user) {
        showUser(user);
        onUserInfoFetched(user);
    }

    default void showUser(User user) {
    }

    default void onUserInfoFetched(User user) {
    }

    /** The user after a social account was unbound. */
    default void onUserLoaded(User user) {
        showUser(user);
        showUserDetail(user);
    }

    default void showUserDetail(User user) {
    }

    /** A verification code was sent by e-mail. */
    default void onCodeSent() {
        onComplete();
    }

    default void onComplete() {
    }

    /** The e-mailed code was accepted. */
    default void onCodeVerified(User user) {
    }

    /** The old password was accepted. */
    default void onPasswordVerified() {
    }

    /** A new password was saved. */
    default void onPasswordSaved() {
    }

    default void onLoginSuccess() {
    }

    /** The account was deleted on the server. */
    default void onAccountDeleted() {
    }

    /** The account changed on the server (e.g. an activation mail was sent): show it anew. */
    default void onRefresh() {
    }

    default void onDocumentLoaded(DocumentBean documentBean) {
        showDocument(documentBean);
    }

    default void showDocument(DocumentBean documentBean) {
    }

    default void onDocumentListLoaded(List<DocumentBean> documents) {
        onDocumentsLoaded(documents);
        showList(documents);
    }

    default void onDocumentsLoaded(List docs) {
    }

    default void showList(List list) {
    }

    default void showAccounts(List list) {
        showList(list);
    }
}
