package unnamed;

import io.reactivex.functions.Consumer;

import vip.invit.anna.mvp.ui.MyCardActivity;

/**
 * The bus events of MyCardActivity; kind tells them apart: 0 (LoginEvent) the user signed in or
 * out, 1 (CardRefreshEvent) the cards changed, e.g. after a purchase. Both load the card list
 * again from page 1, on the main thread.
 */
public final class CardEventConsumer implements Consumer<Object> {
    public final MyCardActivity activity;
    public final int kind;

    public CardEventConsumer(MyCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            activity.pageNum = 1;
            ((MyCardPresenter) activity.presenter).loadCards(1);
        });
    }
}
