/*
 * Declares what the message switches screen receives and adapts the GroupView callbacks to it. Its
 * default show methods forward each group icon, guest count, guest detail and list result to this
 * screen's own on...Loaded method, so an implementation handles the results there.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The per-card message switches screen (receipt_on, bullet_on).
 */
public interface MessageSettingView extends GroupView {

    /**
     * Re-declared without a default, so every implementation must handle the card's switch values
     * and each saved switch itself.
     */
    @Override
    void showCardSetting(CardSetting setting);

    @Override
    void onSettingChanged(int value, String key);

    void onGroupIconLoaded(GroupIconRetBean groupIconRetBean);

    void onGuestCountLoaded(GuestCountRetBean countRetBean);

    void onGuestGroupCountLoaded(GuestCountRetBean.GuestGroupCountBean countBean);

    void onGuestDetailLoaded(GuestDetailBean guestDetailBean);

    void onGuestListLoaded(List list);

    void onGuestPageLoaded(int page, List list);

    void onListLoaded(List list);

    void onLoadStart();

    void onLoadEnd();

    @Override
    default void showGroupIcon(GroupIconRetBean groupIcon) {
        onGroupIconLoaded(groupIcon);
    }

    @Override
    default void showGuestCount(GuestCountRetBean guestCount) {
        onGuestCountLoaded(guestCount);
    }

    @Override
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
        onGuestGroupCountLoaded(groupCount);
    }

    @Override
    default void showGuestDetail(GuestDetailBean guestDetail) {
        onGuestDetailLoaded(guestDetail);
    }

    /**
     * A plain list goes to both onGuestListLoaded and onListLoaded, in that order, so a screen
     * implementing both receives the same list twice.
     */
    @Override
    default void showList(List list) {
        onGuestListLoaded(list);
        onListLoaded(list);
    }

    @Override
    default void showPagedList(int page, List list) {
        onGuestPageLoaded(page, list);
    }
}
