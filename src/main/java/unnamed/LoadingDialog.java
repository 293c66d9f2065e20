/*
 * Builds a busy panel in code: a dark rounded box holding a spinner and a hidden tip line, on a
 * transparent window. Back and outside taps cannot close it. messageView is null until onCreate
 * runs, which happens when the dialog is first shown or created, so callers set a tip only after
 * that.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import vip.invit.anna.R;

/**
 * The busy indicator the MVP screens show while a request runs: a spinner over an optional tip
 * (the view with id tipTextView, hidden until a tip is set). Back does not close it.
 */
public class LoadingDialog extends Dialog {

    /** The tip under the spinner (id R.id.tipTextView). */
    public TextView messageView;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = DpUtil.dp(20f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // 0xCC alpha is about 80% opaque black.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(DpUtil.dp(10f));
        root.setBackground(background);
        root.addView(new ProgressBar(context), new LinearLayout.LayoutParams(DpUtil.dp(40f), DpUtil.dp(40f)));

        messageView = new TextView(context);
        messageView.setId(R.id.tipTextView);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, DpUtil.dp(10f), 0, 0);
        // GONE keeps the box sized to the spinner alone until a caller sets a tip and makes this
        // view visible.
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded box show, with nothing drawn
            // past its corners.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The caller must call dismiss, since the user cannot cancel the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
