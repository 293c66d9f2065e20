/*
 * Sets up each screen: onCreate inflates the layout from getLayoutId, builds the presenter and
 * links it back to this view, then passes the intent extras to initData. A single LoadingDialog is
 * created on first use and reused for the loading and tip calls, and dismissDialog hides it again.
 * onDestroy disposes the presenter's DisposableBag, detaches the view and drops the dialog, so
 * nothing is kept after the activity ends. Errors reported through onError are shown as a toast.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import vip.invit.anna.R;

public abstract class BaseDialogActivity extends PrivacyUtil implements BaseView {
    public BasePresenter presenter;
    public LoadingDialog loadingDialog;

    public abstract void initData(Bundle bundle);

    public abstract BasePresenter createPresenter();

    public abstract int getLayoutId();

    /**
     * The tip is only written while the dialog exists and is showing, so a tip sent before
     * showLoading is dropped. Any exception from the view lookup is swallowed.
     */
    public final void showTip(String msg) {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    TextView tipTextView = this.loadingDialog.findViewById(R.id.tipTextView);
                    tipTextView.setVisibility(View.VISIBLE);
                    tipTextView.setText(msg);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void showLoading() {
        try {
            Dialog dialog = this.loadingDialog;
            // The dialog is built once with the dialog style and kept in the field, so later calls
            // reuse the same instance.
            if (dialog == null) {
                dialog = new LoadingDialog(this, R.style.dialog);
                this.loadingDialog = (LoadingDialog) dialog;
            }
            // An already visible dialog is left alone, so nested loading calls do not show it
            // twice.
            if (dialog != null && !dialog.isShowing()) {
                this.loadingDialog.show();
                LoadingDialog shownDialog = this.loadingDialog;
                if (shownDialog.isShowing()) {
                    TextView messageView = shownDialog.messageView;
                    if (messageView != null) {
                        // The message text is cleared each time the dialog opens, so text from an
                        // earlier use does not reappear.
                        messageView.setText("");
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void showLoadingDialog() {
        showLoading();
    }

    public final void showProgress() {
        showLoading();
    }

    public final void startActivityWithAnimation(int i, Intent intent) {
        startActivityForResult(intent, i);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public final void startActivityWithAnimation(Class cls, Bundle bundle, int i) {
        Intent intent = new Intent(this, cls);
        // A null bundle becomes an empty one, so putExtras always gets a bundle. The request code
        // i comes back in the result callback.
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, i);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public final void dismissDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            try {
                ((TextView) this.loadingDialog.findViewById(R.id.tipTextView)).setVisibility(8);
                this.loadingDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public void onDataLoaded(List list) {
        dismissDialog();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        BasePresenter createPresenter = createPresenter();
        this.presenter = createPresenter;
        // A screen with no presenter is allowed, and then there is no view to link.
        if (createPresenter != null) {
            createPresenter.view = this;
        }
        // Exceptions from initData, including those caused by a launch without extras, are printed
        // and swallowed, so the screen still opens.
        try {
            Bundle extras = getIntent().getExtras();
            initData(extras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            // The presenter's resource is disposed and cleared before the view is detached, so
            // subscriptions cannot call back into a destroyed activity.
            DisposableBag disposableBag = (DisposableBag) basePresenter.resource;
            if (disposableBag != null) {
                disposableBag.dispose();
                basePresenter.resource = null;
            }
            basePresenter.view = null;
        }
        dismissDialog();
        // Clearing the field means any later showLoading builds a new dialog rather than reusing
        // the dismissed one.
        this.loadingDialog = null;
    }

    @Override
    public void onError(int i, String str) {
        ToastUtils.showToast(str);
    }
}
