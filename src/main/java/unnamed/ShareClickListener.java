package unnamed;

import android.app.Dialog;
import android.view.View;

import vip.invit.anna.mvp.ui.MainActivity;

/**
 * The "save to my invitations" of the sheet that a transfer code on the clipboard opens: closes
 * the sheet and asks the server to transfer the card to this user.
 */
public class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final long cardId;
    public final String code;

    public ShareClickListener(MainActivity activity, Dialog dialog, long cardId, String code) {
        this.activity = activity;
        this.dialog = dialog;
        this.cardId = cardId;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((MainPresenter) activity.presenter).saveTransferredCard(cardId, code);
    }
}
