/*
 * Reacts to two event streams for a CardActivity, chosen by kind. Kind 0 closes the activity on a
 * delete or copy card event, and any other kind applies a guest-count result to the activity and
 * to a shared cache.
 */
package unnamed;

import vip.invit.anna.bean.GuestCountRetBean;
import vip.invit.anna.mvp.ui.CardActivity;

public final class CardActivityConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CardActivity activity;

    public CardActivityConsumer(CardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        CardActivity activity = this.activity;
        // The cast depends on kind, so a value of the other event type throws ClassCastException.
        switch(kind) {
            case 0:
                CardEvent cardEvent = (CardEvent)value;
                if("TYPE_DELETE".equals(cardEvent.type)) {
                    activity.finish();
                }
                else if("TYPE_COPY".equals(cardEvent.type)) {
                    activity.finish();
                }

                break;
            default:
                GuestCountHolder event = (GuestCountHolder)value;
                GuestCountRetBean guestCount = event.guestCount;
                if(guestCount != null) {
                    // The offset is stored on the activity first so the cache copies the new
                    // value; a null result leaves everything unchanged.
                    activity.lastUpdateTime = guestCount.getTimeOffset();
                    GuestCountCache.cardData = activity.card;
                    GuestCountCache.timeOffset = activity.lastUpdateTime;
                    activity.showCardInfo(activity.card);
                }

                break;
        }
    }
}
