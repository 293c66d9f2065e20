package unnamed;

import java.util.List;

/**
 * The card's "more" and transfer screens as CardMorePresenter sees them.
 */
public interface SettingView extends BaseView {
    /**
     * The action is done: "delete" (the card is deleted), "copy" (the card was copied), or the
     * transfer code of the card.
     */
    void onActionResult(String result);

    void onCardListLoaded(List list);

    void onPageListReady(List list);
}
