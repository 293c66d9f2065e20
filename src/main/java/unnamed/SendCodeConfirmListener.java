package unnamed;

import vip.invit.anna.CardApp;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AccountActivity;

/**
 * The confirm button of the account screen's "forgot password" box (kind 2): a code is mailed to
 * the signed-in user's address.
 */
public final class SendCodeConfirmListener implements TipDialogListener {
    public final int kind;
    public final AccountActivity activity;

    public SendCodeConfirmListener(int kind, AccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}"));
        ((AccountPresenter) activity.presenter).sendEmailCode(user.getEmail());
    }
}
