package unnamed;

import java.util.List;

/**
 * The purchase history screen as PurchasedPresenter sees it.
 */
public interface PurchasedView extends BaseView {
    /** A page of the bought templates (Card). */
    void onCardsLoaded(List cardList);

    void onListResult(List list);

    void onMessage(String msg);
}
