package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import vip.invit.anna.R;

/**
 * A message box with a title, a message and a cancel and a confirm button (or only the confirm
 * button). Set the fields, then call show(). The texts fall back to the app's "cancel" and "ok"
 * strings. The screens hand it their button handler (a {@link TipDialogListener}) under one of
 * several field names (listener, callback, clickListener, confirmListener, onConfirm): a button
 * calls onCancel or onConfirm of every handler that is set. A handler dismisses the dialog itself;
 * with no handler a button just dismisses it.
 */
public class TipDialog extends Dialog {

    public String title;
    public String message;
    /** Same as message; used when message is not set. */
    public String content;

    public String confirmText;
    public String okText;
    public String positiveText;
    public String cancelText;
    public String negativeText;

    /** Colours as "#RRGGBB"; null keeps the default look. */
    public String titleColor;
    public String confirmColor;
    public String confirmTextColor;

    /** Hides the cancel button. */
    public boolean singleButton;
    /** Lets back and a tap outside close the dialog. */
    public boolean cancelable;

    public TipDialogListener listener;
    public TipDialogListener callback;
    public TipDialogListener clickListener;
    public TipDialogListener confirmListener;
    public TipDialogListener onConfirm;

    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView confirmView;

    public TipDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildContent());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    private View buildContent() {
        Context context = getContext();
        int pad = DpUtil.dp(20f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(DpUtil.dp(12f));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        titleView.setTextColor(parseColor(titleColor, Color.BLACK));
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, 0);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setText(message != null ? message : content);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.LTGRAY);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelView = button(context, firstOf(cancelText, negativeText, context.getString(R.string.cancel)), Color.GRAY);
        confirmView = button(context, firstOf(confirmText, okText, positiveText, context.getString(R.string.ok)),
                parseColor(confirmTextColor, parseColor(confirmColor, Color.parseColor("#FF4081"))));
        cancelView.setOnClickListener(v -> onButton(false));
        confirmView.setOnClickListener(v -> onButton(true));
        if (!singleButton) {
            buttons.addView(cancelView, new LinearLayout.LayoutParams(0, DpUtil.dp(48f), 1f));
        }
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, DpUtil.dp(48f), 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    private static String firstOf(String... texts) {
        for (String text : texts) {
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Hands the click to every handler that is set; dismisses when none is set. */
    public void onButton(boolean confirm) {
        boolean handled = false;
        for (TipDialogListener handler : new TipDialogListener[]{listener, callback, clickListener, confirmListener, onConfirm}) {
            if (handler == null) {
                continue;
            }
            handled = true;
            if (confirm) {
                handler.onConfirm(this);
            } else {
                handler.onCancel(this);
            }
        }
        if (!handled) {
            dismiss();
        }
    }
}
