/*
 * Shows the terms-and-privacy text with two links built for the stored language, and records
 * whether the user accepted it. initWithExtras builds both URLs from the login host and the
 * language, formats them into an HTML string resource, and then swaps each parsed URLSpan for a
 * PrivacyLinkSpan that holds the URL and this activity. onWidgetClick handles the agree and
 * disagree buttons. Agreeing stores read_privacy, and when the screen was opened from the splash
 * flow it also opens MainActivity, unless enter_basic is already set.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import unnamed.HmacEngine;
import unnamed.BaseLayoutActivity;
import unnamed.PrivacyLinkSpan;
import unnamed.SharedPrefsUtil;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;

public class ReadPrivacyActivity extends BaseLayoutActivity {

    public String from;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_readprivacy;
    }

    @Override
    public final void initWithExtras(Bundle savedInstanceState) {
        // The "from" value is kept for onWidgetClick, where only "splash" changes what agreeing
        // does.
        from = savedInstanceState.getString("from");
        TextView tv = (TextView) findViewById(R.id.tv_msg11);
        final CardApp app = CardApp.instance;
        // stored language, falling back to the app locale
        String lang = (String) SharedPrefsUtil.getValue(app, "album", "language", CardApp.getAppLocale().getLanguage());
        String url1 = HmacEngine.getLoginHost() + "/agreement?locale=" + lang;
        String url2 = HmacEngine.getLoginHost() + "/privacy-policy?locale=" + lang;
        // The text_privacy resource is a format string: url1 fills its first argument (the
        // agreement) and url2 its second (the privacy policy).
        String html = String.format(getString(R.string.text_privacy),url1,url2);
        tv.setText(Html.fromHtml(html));
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();

        int start = 0;
        // The links are rewritten only when the TextView holds Spannable text; otherwise the plain
        // URLSpans from Html.fromHtml stay in place.
        if (text instanceof Spannable) {
            int e = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(start, e, URLSpan.class);
            // The copy keeps the characters but loses every span, so only the replacement spans
            // added below end up on the link ranges, not the original URLSpans as well.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                int s = sp.getSpanStart(url);
                int t = sp.getSpanEnd(url);
                // Empty or inverted ranges get no replacement span.
                if (s < t) {
                    sp.toString().substring(s,t);
                    PrivacyLinkSpan myURLSpan = new PrivacyLinkSpan(2);
                    myURLSpan.url = url.getURL();
                    myURLSpan.activity = this;
                    style.setSpan(myURLSpan, s, t, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The movement method is set again so taps on the new spans are dispatched.
            tv.setText(style);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void onWidgetClick(View v) {
        final CardApp app = CardApp.instance;
        if (v.getId() == R.id.tv_agree) {
            if ("splash".equals(from)) {
                // If enter_basic is already true, the screen just closes, without storing
                // read_privacy or opening MainActivity.
                if (SharedPrefsUtil.getBoolean(app, "enter_basic", false)) {
                    finish();
                    return;
                }
                SharedPrefsUtil.putValue(app, "read_privacy", Boolean.TRUE);
                openActivity(null, MainActivity.class);
                finish();
                return;
            }
            // Outside the splash flow, agreeing only records read_privacy and closes; disagreeing
            // never stores anything.
            SharedPrefsUtil.putValue(app, "read_privacy", Boolean.TRUE);
            finish();
        } else if (v.getId() == R.id.tv_disagree) {
            if ("splash".equals(from)) {
                finish();
                return;
            }
            finish();
        }
    }
}
