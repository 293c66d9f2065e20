/*
 * Screen for editing a piece of text that the caller passes as "content", together with a "type"
 * and a "title". initData attaches the back, ok and next buttons to a shared ViewClickHandler
 * built with 22 and this activity, and keeps the arguments in fields. The content is stored in
 * contentText instead of being written to the field here. A DispatchRunnable2 carrying the title
 * is posted to run 100 ms later, and EditPresenter's onCardLoaded callback does nothing.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.DispatchRunnable2;
import unnamed.EditPresenter;
import unnamed.EditView;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class EditTextActivity extends BaseDialogActivity implements EditView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    public String inputType;
    public EditText contentEdit;
    /**
     * The input field and the caller's "type" under the names the click handler uses.
     */
    public EditText textInput;
    public String source;
    public String contentText;
    public TextView rightButton;
    public TextView nextButton;

    @Override
    public final void initData(Bundle arguments) {
        titleView = findViewById(R.id.tv_title);
        rightButton = findViewById(R.id.tv_title_right);
        contentEdit = findViewById(R.id.et_content);
        textInput = contentEdit;
        nextButton = findViewById(R.id.tv_next);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);
        titleView.setText(R.string.text_edit_text);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.ok);
        inputType = arguments.getString("type");
        // source and inputType hold the same caller value, so both names give the same answer.
        source = inputType;
        contentText = arguments.getString("content");
        String title = arguments.getString("title");
        try {
            // Posting on this thread's looper delays the runnable at least 100 ms past initData;
            // any exception from posting is swallowed.
            new Handler().postDelayed(new DispatchRunnable2(11, this, title, false), 100);
        } catch (Exception ignored) {
        }

    }

    public final ViewClickHandler clickListener = new ViewClickHandler(22, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edittext;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new EditPresenter();
    }

    @Override
    public final void onCardLoaded(Card card) {

    }

}
