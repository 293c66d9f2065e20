package unnamed;

import vip.invit.anna.bean.Card;

/**
 * The template screens (a category's templates, a template's preview) as TempletPresenter sees
 * them; a page of templates arrives through onDataLoaded.
 */
public interface TempletView extends BaseView {
    /** The card made from a template. */
    void onCardCreated(Card card);
}
