package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import vip.invit.anna.mvp.ui.PrivacyHelpActivity;

/**
 * A link in the legal texts of the sign-in and VIP screens (kinds 0 and 1): the same link as
 * PrivacyLinkSpan, opening url in PrivacyHelpActivity. A screen hands it either its activity or
 * only a context.
 */
public class LinkSpan extends PrivacyLinkSpan {
    public Context context;

    public LinkSpan(int kind) {
        super(kind);
    }

    @Override
    public void onClick(View widget) {
        if (activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            super.onClick(widget);
            return;
        }
        Context from = context != null ? context : widget.getContext();
        if (from == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(from, PrivacyHelpActivity.class);
        intent.putExtra("url", url);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
