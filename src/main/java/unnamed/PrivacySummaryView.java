package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The privacy summary screen as its presenter sees it.
 */
public interface PrivacySummaryView extends BaseView {
    void onCardLoaded(Card card);
}
