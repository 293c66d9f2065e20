package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The audio crop screen as its presenter sees it.
 */
public interface CropContract extends BaseView {
    void onCardLoaded(Card card);
}
