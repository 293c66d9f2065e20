/*
 * Shows one text field for editing a phone number. When the caller's "type" is "email", the same
 * field edits an email address instead. The field is prefilled with the caller's "content". The
 * back and ok buttons share a ViewClickHandler built with 21 and this activity, and
 * EditPresenter's onCardLoaded callback does nothing here.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.EditPresenter;
import unnamed.EditView;
import unnamed.ViewClickHandler;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;

public class EditPhoneActivity extends BaseDialogActivity implements EditView {
    /** Read by the shared click handlers; always 0. */
    public static final int DEFAULT_VALUE = 0;
    public TextView titleView;
    public String inputType;
    public EditText contentEdit;
    /**
     * The input field under the name the click handler uses.
     */
    public EditText phoneInput;
    public TextView rightButton;

    @Override
    public final void initData(Bundle arguments) {
        titleView = findViewById(R.id.tv_title);
        rightButton = findViewById(R.id.tv_title_right);
        contentEdit = findViewById(R.id.et_content);
        phoneInput = contentEdit;
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_title_right).setOnClickListener(clickListener);
        titleView.setText(R.string.text_phone_number);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.ok);
        inputType = arguments.getString("type");
        String content = arguments.getString("content");
        // Any type other than email keeps the phone-number title and the layout's own hint.
        if ("email".equals(inputType)) {
            titleView.setText(R.string.text_email);
            contentEdit.setHint(R.string.text_enter_email);
        }
        // A missing content argument passes null, which a TextView shows as empty text.
        contentEdit.setText(content);
    }

    public final ViewClickHandler clickListener = new ViewClickHandler(21, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new EditPresenter();
    }

    @Override
    public final void onCardLoaded(Card card) {

    }
}
