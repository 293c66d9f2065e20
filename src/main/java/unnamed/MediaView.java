package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The photo and video picker as MediaPresenter sees it.
 */
public interface MediaView extends BaseView {
    void onCardLoaded(Card card);
}
