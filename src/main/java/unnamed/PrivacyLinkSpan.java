package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import vip.invit.anna.R;
import vip.invit.anna.mvp.ui.PrivacyHelpActivity;

/**
 * A link in the consent text (kind 2: the user agreement and the privacy policy of
 * ReadPrivacyActivity). A tap opens {@link #url} in the app's own web page screen,
 * PrivacyHelpActivity, titled with the link's text.
 */
public class PrivacyLinkSpan extends ClickableSpan {
    public final int kind;
    public String url;
    public Activity activity;

    public PrivacyLinkSpan(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, PrivacyHelpActivity.class);
        intent.putExtra("url", url);
        String title = linkText(widget);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("url_title", title);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /** The text this span covers in the tapped TextView, or null. */
    private String linkText(View widget) {
        if (!(widget instanceof TextView) || !(((TextView) widget).getText() instanceof Spanned)) {
            return null;
        }
        Spanned text = (Spanned) ((TextView) widget).getText();
        int start = text.getSpanStart(this);
        int end = text.getSpanEnd(this);
        return start >= 0 && start < end ? text.subSequence(start, end).toString() : null;
    }
}
