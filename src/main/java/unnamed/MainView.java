package unnamed;

import java.util.List;

import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.TransferCodeRetBean;

/**
 * The home screen as MainPresenter sees it.
 */
public interface MainView extends BaseView {
    /** A page of template categories (CardCat); page 1 replaces the list. */
    void onCardsLoaded(List cards);

    /** The first page of the user's own cards. */
    void onCardListRefreshed(List cards);

    void checkAppUpdate(AppConfig appConfig);

    /**
     * The answer to a transfer code: the bean when the server sent one, with the server's code
     * (200 when the card was taken over).
     */
    void onTransferCodeResult(TransferCodeRetBean retBean, int apiCode);
}
