/*
 * Passes each GroupView callback on, through default methods, to one or more screen-side hooks
 * that do nothing by default, so a screen implementing GuestView overrides only the hooks it
 * shows. Each override forwards its argument unchanged. showList fans out to four hooks and
 * onDeleted to two, in a fixed order. GuestObserver's message-deleted result calls those two hooks
 * itself instead of going through onDeleted.
 */
package unnamed;

import java.util.List;

import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.GroupIconRetBean;
import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.bean.GuestDetailBean;

/**
 * The guest screens (guests, guest detail, replies, messages, options). The screens name their
 * callbacks differently; GroupView's answers are handed on to all the names of the same answer,
 * and each screen overrides the ones it shows.
 */
public interface GuestView extends GroupView {

    @Override
    default void showGuestCount(GuestCountRetBean guestCount) {
        onGuestCount(guestCount);
    }

    default void onGuestCount(GuestCountRetBean guestCount) {
    }

    @Override
    default void showGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
        onGroupCount(groupCount);
    }

    default void onGroupCount(GuestCountRetBean.GuestGroupCountBean groupCount) {
    }

    @Override
    default void showCardSetting(CardSetting cardSetting) {
        onCardSetting(cardSetting);
    }

    default void onCardSetting(CardSetting cardSetting) {
    }

    @Override
    default void showGroupIcon(GroupIconRetBean groupIcon) {
        onGroupIcon(groupIcon);
    }

    default void onGroupIcon(GroupIconRetBean groupIcon) {
    }

    /**
     * The same list goes to all four hooks in turn, so a screen overriding more than one of them
     * handles the list once per hook.
     */
    @Override
    default void showList(List list) {
        showMessages(list);
        onGuestList(list);
        onItemsLoaded(list);
        showGuestList(list);
    }

    default void showMessages(List messages) {
    }

    default void onGuestList(List list) {
    }

    default void onItemsLoaded(List items) {
    }

    default void showGuestList(List guests) {
    }

    /**
     * GuestObserver's page result passes the list's total as this first int, not a page number.
     */
    @Override
    default void showPagedList(int page, List list) {
        onPageLoaded(page, list);
    }

    default void onPageLoaded(int page, List list) {
    }

    @Override
    default void showGuestDetail(GuestDetailBean guestDetail) {
        onGuestDetail(guestDetail);
    }

    default void onGuestDetail(GuestDetailBean guestDetail) {
    }

    /**
     * onDeleteSuccess runs before onItemRemoved, the same order GuestObserver uses for a deleted
     * message.
     */
    @Override
    default void onDeleted() {
        onDeleteSuccess();
        onItemRemoved();
    }

    default void onDeleteSuccess() {
    }

    default void onItemRemoved() {
    }

    default void onRequestFailed(int code, String message) {
    }
}
