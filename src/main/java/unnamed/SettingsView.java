package unnamed;

import java.util.List;

import vip.invit.anna.bean.Card;

/**
 * The personal and permission screens as SettingsPresenter sees them.
 */
public interface SettingsView extends BaseView {
    void onCardLoaded(Card card);

    void onListLoaded(List list);
}
