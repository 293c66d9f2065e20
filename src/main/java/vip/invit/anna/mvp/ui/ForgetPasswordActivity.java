/*
 * Runs the forgotten-password screen, where the user enters an email address. The back and next
 * clicks go through a ClickRouter of kind 0, while PasswordChangedEvent items from the shared
 * SharedCaches stream reach a DispatchingCallback of kind 25. That subscription is handed to
 * addDisposable once it is made. Every AccountView callback here is left empty, so the screen
 * responds only through the click router and the event stream.
 */
package vip.invit.anna.mvp.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.AccountPresenter;
import unnamed.AccountView;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.DispatchingCallback;
import io.reactivex.internal.functions.Functions;
import unnamed.PasswordChangedEvent;
import io.reactivex.Observable;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.SharedCaches;

import vip.invit.anna.R;
import vip.invit.anna.bean.DocumentBean;
import vip.invit.anna.bean.User;

public class ForgetPasswordActivity extends BaseDialogActivity implements AccountView {
    public static final int DEFAULT_STATE = 0;

    public TextView titleView;
    public EditText emailEdit;
    public Pattern emailPattern;
    /**
     * Matches local parts of word characters joined by '-' or '.', then '@', domain labels joined
     * by '.' or '-', and a final '.' label.
     */
    public final String emailRegex = "^\\w+((-\\w+)|(\\.\\w+))*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
    public final ClickRouter clickListener = new ClickRouter(0, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget_pswd;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        emailEdit = (EditText) findViewById(R.id.et_email);

        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_next).setOnClickListener(clickListener);

        titleView.setText(R.string.text_forgot_password);

        // Events from the shared PasswordService stream go to DispatchingCallback, and its errors
        // go to Functions.ON_ERROR_MISSING rather than to this screen.
        Observable eventStream = SharedCaches.cache.toObservable(PasswordChangedEvent.class);
        // The completion action and the onSubscribe consumer do nothing, so only the event
        // callback and the error handler can react.
        LambdaObserver subscriber = new LambdaObserver(new DispatchingCallback(25, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        eventStream.subscribe(subscriber);
        // The observer is a Disposable, so it is given to the base activity along with the others
        // it holds.
        addDisposable(subscriber);
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AccountPresenter();
    }

    /**
     * Left empty: no account data is shown on this screen.
     */
    @Override
    public final void onUserLoaded(User user) {

    }

    @Override
    public final void onUserInfoFetched(User user) {

    }

    @Override
    public final void onDocumentListLoaded(List projectBeans) {

    }

    @Override
    public final void onDocumentLoaded(DocumentBean folderBean) {

    }

    /**
     * Left empty, so a successful send shows nothing through this callback.
     */
    @Override
    public final void onCodeSent() {
    }

    @Override
    public final void onComplete() {

    }
}
