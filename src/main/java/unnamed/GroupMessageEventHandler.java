package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.bean.GroupMessageBean;
import vip.invit.anna.mvp.ui.GuestGroupMessageActivity;

/**
 * The bus events GuestGroupMessageActivity listens to; kind tells them apart: 0 the group was
 * changed, 1 a guest was changed, 2 a guest was deleted, 3 the guests should be reloaded, 4 a
 * message of the group changed. Each makes the screen load its replies anew from its first page (0), keeping
 * the blank entry at the top, on the main thread.
 */
public final class GroupMessageEventHandler implements Consumer<Object> {
    public final GuestGroupMessageActivity activity;
    public final int kind;

    public GroupMessageEventHandler(GuestGroupMessageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(this::reload);
    }

    private void reload() {
        if (activity.isFinishing() || activity.group == null) {
            return;
        }
        activity.messages.clear();
        activity.messages.add(new GroupMessageBean());
        activity.adapter.notifyDataSetChanged();
        activity.page = 0;
        activity.firstPage = true;
        ((GuestGroupPresenter) activity.presenter).loadMessages(activity.cardId, activity.page, activity.group.getId());
    }
}
