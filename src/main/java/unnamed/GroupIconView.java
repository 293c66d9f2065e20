/*
 * Forwards the GroupView callbacks, which the shared guest-area presenters and observers call, to
 * the group icon picker's own method names. Each default show method passes its argument on
 * unchanged to one abstract method that the screen implements.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The group icon picker (for a guest group or the RSVP guide).
 */
public interface GroupIconView extends GroupView {

    void onGroupIconLoaded(GroupIconRetBean groupIconRetBean);

    void onGuestCountLoaded(GuestCountRetBean bean);

    void onGuestGroupCountLoaded(GuestCountRetBean.GuestGroupCountBean bean);

    void onCardSettingLoaded(CardSetting setting);

    void onGuestDetailLoaded(GuestDetailBean bean);

    void onListLoaded(List list);

    void onListRefreshed(List list);

    void onPageLoaded(int page, List list);

    void onRequestFailed(int code, String msg);

    void onSuccess();

    void onFinished();

    @Override
    default void showGroupIcon(GroupIconRetBean groupIcon) {
        onGroupIconLoaded(groupIcon);
    }

    /**
     * Guest counts and a single group's counts reach the screen through separate callbacks.
     */
    @Override
    default void showGuestCount(GuestCountRetBean guestCount) {
        onGuestCountLoaded(guestCount);
    }

    @Override
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
        onGuestGroupCountLoaded(groupCount);
    }

    @Override
    default void showCardSetting(CardSetting cardSetting) {
        onCardSettingLoaded(cardSetting);
    }

    @Override
    default void showGuestDetail(GuestDetailBean guestDetail) {
        onGuestDetailLoaded(guestDetail);
    }

    @Override
    default void showList(List list) {
        onListLoaded(list);
    }

    /**
     * The first argument, which GroupView names the list total, arrives in onPageLoaded as its
     * page parameter, unchanged.
     */
    @Override
    default void showPagedList(int page, List list) {
        onPageLoaded(page, list);
    }
}
