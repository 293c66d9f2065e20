package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The guest, group, RSVP and message screens as GroupPresenter and its observers see them. Each
 * screen's own interface (GuestView, GuestGroupView, RsvpView, GroupIconView, MessageSettingView)
 * hands these answers on to the names that screen uses.
 */
public interface GroupView extends BaseView {

    /** A request is over: the loading dialog goes. */
    default void hideLoading() {
        dismissDialog();
    }

    /** The guest counts of a card, in total and by group. */
    default void showGuestCount(GuestCountRetBean guestCount) {
    }

    /** One guest group (e.g. after it was saved). */
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
    }

    default void showCardSetting(CardSetting cardSetting) {
    }

    default void showGroupIcon(GroupIconRetBean groupIcon) {
    }

    /** A list: messages, guests or guest groups, as the request asked. */
    default void showList(List list) {
    }

    /** A page of a list, with the total of the whole list. */
    default void showPagedList(int total, List list) {
    }

    default void showGuestDetail(GuestDetailBean guestDetail) {
    }

    /** A card setting (key) was saved with the value. */
    default void onSettingChanged(int value, String key) {
    }

    /** A message, guest or group was deleted. */
    default void onDeleted() {
    }

    /** A change (e.g. of a guest's reply) was saved. */
    default void onComplete() {
    }
}
