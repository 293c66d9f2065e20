package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.GuestGroupHasSeenActivity;

/**
 * The bus events of GuestGroupHasSeenActivity; kind tells them apart: 0 a group changed, 1 a
 * guest changed, 2 the guests should be reloaded. Each empties the list and loads it again from
 * its start, on the main thread.
 */
public final class HasSeenEventHandler implements Consumer<Object> {
    public final GuestGroupHasSeenActivity activity;
    public final int kind;

    public HasSeenEventHandler(GuestGroupHasSeenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            activity.messages.clear();
            activity.adapter.notifyDataSetChanged();
            activity.lastMessageId = -1;
            ((GuestGroupPresenter) activity.presenter).loadMessages(activity.cardId, activity.page, activity.lastId);
        });
    }
}
