package unnamed;

import java.util.List;

import vip.invit.anna.bean.AppConfig;
import vip.invit.anna.bean.TransferCodeRetBean;

/**
 * The "my cards" screen as MyCardPresenter sees it.
 */
public interface MyCardView extends BaseView {
    /** A page of the user's cards (Card); page 1 replaces the list. */
    void onCardsLoaded(List cards);

    void onCategoriesLoaded(List list);

    void onAppConfigLoaded(AppConfig config);

    void onTransferCodeResult(TransferCodeRetBean result, int type);
}
