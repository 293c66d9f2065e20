package unnamed;

import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardMoreActivity;

/**
 * The confirm button of a screen's confirm box: kind 4 unbinds the LINE account on the account
 * screen; kind 11 moves the card of the "more" screen to the recycle bin.
 */
public final class ActivityConfirmListener implements TipDialogListener {
    public final int kind;
    public final Object activity;

    public ActivityConfirmListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        if (kind == 11) {
            CardMoreActivity screen = (CardMoreActivity) activity;
            CardMorePresenter presenter = (CardMorePresenter) screen.presenter;
            presenter.showLoading();
            presenter.request(BasePresenter.api().deleteCard("" + screen.card.getId()),
                    new CardMoreObserver(presenter, 3));
            return;
        }
        ((AccountPresenter) ((AccountActivity) activity).presenter).unbindPlatform("line");
    }
}
