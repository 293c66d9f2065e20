/*
 * Forwards the GroupView callbacks, which the shared guest-area presenters and observers call, to
 * the guest-group screens' own method names. Each default method passes its argument unchanged to
 * one abstract method, so a screen implements only these names.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The guest-group screens (edit a group, a group's messages, who has seen the card).
 */
public interface GuestGroupView extends GroupView {

    void onGuestCountLoaded(GuestCountRetBean result);

    void onGroupSaved(GuestCountRetBean.GuestGroupCountBean result);

    void onSettingLoaded(CardSetting result);

    void onIconLoaded(GroupIconRetBean result);

    void onGuestsLoaded(List data);

    void onItemsLoaded(List data);

    void onMessagesLoaded(int totalItems, List data);

    void onGuestDetailLoaded(GuestDetailBean result);

    void onGroupDeleted();

    void onRefresh();

    void onFailure(int code, String message);

    @Override
    default void showGuestCount(GuestCountRetBean guestCount) {
        onGuestCountLoaded(guestCount);
    }

    /**
     * GroupSaveObserver reports a saved group through showGroupCount, so it reaches the screen as
     * onGroupSaved.
     */
    @Override
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
        onGroupSaved(groupCount);
    }

    @Override
    default void showCardSetting(CardSetting cardSetting) {
        onSettingLoaded(cardSetting);
    }

    @Override
    default void showGroupIcon(GroupIconRetBean groupIcon) {
        onIconLoaded(groupIcon);
    }

    /**
     * One list reaches both callbacks, first onGuestsLoaded and then onItemsLoaded, so an
     * implementation receives every list twice.
     */
    @Override
    default void showList(List list) {
        onGuestsLoaded(list);
        onItemsLoaded(list);
    }

    /**
     * The total of the whole list is passed on as totalItems, with the page's rows.
     */
    @Override
    default void showPagedList(int total, List list) {
        onMessagesLoaded(total, list);
    }

    @Override
    default void showGuestDetail(GuestDetailBean guestDetail) {
        onGuestDetailLoaded(guestDetail);
    }

    /**
     * Every deletion reported through GroupView is delivered to these screens as onGroupDeleted.
     */
    @Override
    default void onDeleted() {
        onGroupDeleted();
    }
}
