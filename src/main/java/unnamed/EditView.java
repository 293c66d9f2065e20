package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The text, phone and e-mail entry screens as EditPresenter sees them.
 */
public interface EditView extends BaseView {
    void onCardLoaded(Card card);
}
