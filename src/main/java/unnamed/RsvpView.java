/*
 * Declares the RSVP screens' callbacks and uses default methods to route the generic presenter
 * callbacks (showList, showPagedList, showGuestCount and others) onto them, each passing its
 * argument on unchanged.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The RSVP screens (overview and settings).
 */
public interface RsvpView extends GroupView {

    void onGuestCount(GuestCountRetBean guestCount);

    void onGuestGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount);

    void onCardSetting(CardSetting cardSetting);

    void onGroupIcon(GroupIconRetBean groupIcon);

    /** The guest groups of the card. */
    void onGuestsLoaded(List groups);

    /**
     * Gets the card's guests; none of the defaults below calls it.
     */
    void onGuestList(List users);

    void onGroupList(int page, List list);

    void onGuestDetail(GuestDetailBean guestDetail);

    /**
     * No default calls this; only the hiding side is wired, through hideLoading.
     */
    void onLoadingShown();

    void onLoadingHidden();

    /**
     * Overrides the inherited hideLoading so the dialog is dismissed before onLoadingHidden runs.
     */
    @Override
    default void hideLoading() {
        dismissDialog();
        onLoadingHidden();
    }

    @Override
    default void showGuestCount(GuestCountRetBean guestCount) {
        onGuestCount(guestCount);
    }

    @Override
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
        onGuestGroupCount(groupCount);
    }

    @Override
    default void showCardSetting(CardSetting cardSetting) {
        onCardSetting(cardSetting);
    }

    @Override
    default void showGroupIcon(GroupIconRetBean groupIcon) {
        onGroupIcon(groupIcon);
    }

    /**
     * An unpaged list is taken as the card's guest groups.
     */
    @Override
    default void showList(List list) {
        onGuestsLoaded(list);
    }

    /**
     * A paged list goes to onGroupList with its page number kept.
     */
    @Override
    default void showPagedList(int page, List list) {
        onGroupList(page, list);
    }

    @Override
    default void showGuestDetail(GuestDetailBean guestDetail) {
        onGuestDetail(guestDetail);
    }
}
