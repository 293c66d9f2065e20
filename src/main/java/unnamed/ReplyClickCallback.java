package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.PermissionSettingActivity;
import vip.invit.anna.mvp.ui.RSVPActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;

/**
 * Scroll and dialog handlers of several screens, chosen by kind. As a scroll listener (1 the
 * permission explanation, 3 RSVP, 7 share), the floating header icons appear from 85dp of scroll
 * and hide below it. As a dialog handler: 8, the sign-in screen's "read the privacy terms"
 * dialog, agrees (checks the box) and opens the email login; 11, the template preview's reply
 * tip, goes on to make a card from the template (or to the login screen when signed out).
 */
public final class ReplyClickCallback implements NestedScrollView.OnScrollChangeListener, ListenerEvent, TipDialogListener {
    public final int kind;
    public final Object target;

    public ReplyClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean show = scrollY >= DpUtil.dpToPx(85.0F);
        switch (kind) {
            case 1:
                setShown(((PermissionSettingActivity) target).backImage, show);
                return;
            case 3:
                setShown(((RSVPActivity) target).backButton2, show);
                setShown(((RSVPActivity) target).rightNavView2, show);
                return;
            case 7:
                setShown(((ShareActivity) target).ivBack2, show);
                return;
            default:
                return;
        }
    }

    private static void setShown(View view, boolean show) {
        if (view == null) {
            return;
        }
        int wanted = show ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != wanted) {
            view.setVisibility(wanted);
        }
    }

    /** The confirm button of the dialog this handles. */
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
        switch (kind) {
            case 8: {
                SignInActivity activity = (SignInActivity) target;
                activity.agreed = true;
                activity.serviceCheckbox.setImageResource(R.drawable.ic_login_service__sel);
                activity.openActivity(null, EmailLoginActivity.class);
                return;
            }
            case 11: {
                TempletPreviewActivity activity = (TempletPreviewActivity) ((MultiRoleWebViewClient) target).owner;
                String token = (String) SpUtils.getString(CardApp.instance, "card_user", "token", "");
                if (TextUtils.isEmpty(token)) {
                    activity.openActivity(null, LoginActivity.class);
                    return;
                }
                ((TempletPresenter) activity.presenter).createCard(activity.templet.getId());
                return;
            }
            default:
                return;
        }
    }
}
