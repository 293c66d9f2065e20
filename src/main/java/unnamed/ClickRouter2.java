/*
 * Routes one View click to the handler for one screen. The integer kind, fixed at construction,
 * picks the switch branch, and target is cast to the type that branch expects. Within a branch,
 * view.getId() decides among going back, opening another screen with optional Bundle extras,
 * flipping a flag on the target, showing a ConfirmDialog whose callback does the real work, or
 * calling the target's presenter or a Play Billing or network request. Kind and target must be
 * paired correctly, because a mismatch only fails with a ClassCastException at the first click.
 * Ids that a branch does not list do nothing.
 */
package unnamed;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.google.gson.Gson;
import io.reactivex.Observable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.PaymentOptionsPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;
import vip.invit.anna.bean.Templet;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CommonProblemActivity;
import vip.invit.anna.mvp.ui.DocumentDetailActivity;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.GroupIconActivity;
import vip.invit.anna.mvp.ui.GuestEidtGroupActivity;
import vip.invit.anna.mvp.ui.GuestMoreActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;
import vip.invit.anna.mvp.ui.PasswordCodeActivity;
import vip.invit.anna.mvp.ui.PasswordResetActivity;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.PermissionManagerActivity;
import vip.invit.anna.mvp.ui.PermissionPrivacyActivity;
import vip.invit.anna.mvp.ui.PermissionSettingActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.PrivacyHelpActivity;
import vip.invit.anna.mvp.ui.PrivacyPolicySummaryActivity;
import vip.invit.anna.mvp.ui.PurchaseActivity;
import vip.invit.anna.mvp.ui.PurchasedActivity;
import vip.invit.anna.mvp.ui.RSVPActivity;
import vip.invit.anna.mvp.ui.RSVPSettingActivity;
import vip.invit.anna.mvp.ui.ReadPrivacyActivity;
import vip.invit.anna.mvp.ui.RecycleBinActivity;
import vip.invit.anna.mvp.ui.RecycleSelectActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;
import vip.invit.anna.mvp.ui.ShareSelectPageActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.TempletActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.TencentMapActivity;
import vip.invit.anna.mvp.ui.TencentMapSearchResultActivity;
import vip.invit.anna.mvp.ui.TransitionActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoPlayActivity;
import vip.invit.anna.mvp.ui.VipActivity;
import vip.invit.anna.widget.BubbleSeekBar;

/* Shared click listener; the kind selects which screen's click handling runs on the target. */
public final class ClickRouter2 implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default branch, which expects a VideoPlayActivity target.
     */
    public final int kind;
    /**
     * The screen, fragment or helper that the chosen branch acts on. The listener keeps a strong
     * reference to it for as long as the listener itself is reachable, for example while it is set
     * on a view.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind whose branch casts to a different type than
     * target is only detected when a click arrives.
     */
    public ClickRouter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every path returns after at most one action, so a click never triggers two handlers. Ids a
     * branch does not list fall through to a bare return.
     */
    @Override
    public final void onClick(View view) {
        // Declared before the switch because case 18 creates the delete dialog inside a nested
        // else and then configures it after the if chain, outside that block's scope.
        ConfirmDialog confirmDialog;
        switch (this.kind) {
            case 0:
                MyCardActivity myCardActivity = (MyCardActivity) this.target;
                int myCardFlag = MyCardActivity.DEFAULT_FLAG;
                int id = view.getId();
                // The iv_vip2 and iv_more2 buttons open their screens with a null Bundle, so those
                // screens start without extras.
                if (id == R.id.iv_vip2) {
                    myCardActivity.openActivity(null, VipActivity.class);
                    return;
                }
                if (id == R.id.iv_more2) {
                    myCardActivity.openActivity(null, PersonnalActivity.class);
                    return;
                }
                // Tapping the cl_mycard area closes the card list outright instead of going
                // through onBackPressed.
                if (id == R.id.cl_mycard) {
                    myCardActivity.finish();
                    return;
                } else {
                    // Reload only when the empty view offers a retry
                    if (id == R.id.no_data) {
                        // Any other text shown in the empty view, such as a plain no-data message,
                        // makes this tap a no-op. Only the exact retry string triggers a reload.
                        if (myCardActivity.noDataView.getText().toString().equals(myCardActivity.getString(R.string.text_click_to_try_again))) {
                            myCardActivity.showLoading();
                            // Resetting pageNum to 1 before requesting page 1 keeps later paging
                            // in step, so the next load continues from page 2 instead of the page
                            // where the failed session stopped.
                            myCardActivity.pageNum = 1;
                            ((MyCardPresenter) myCardActivity.presenter).loadCards(1);
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 1:
                PasswordCodeActivity passwordCodeActivity = (PasswordCodeActivity) this.target;
                int passwordCodeFlag = PasswordCodeActivity.DEFAULT_FLAG;
                int id2 = view.getId();
                if (id2 == R.id.iv_back) {
                    passwordCodeActivity.onBackPressed();
                    return;
                }
                if (id2 == R.id.tv_next) {
                    // Nothing is sent while the code field is empty, so the next button does
                    // nothing on an empty field.
                    if (!StringUtils.isEmpty(passwordCodeActivity.codeInput)) {
                        PasswordPresenter passwordPresenter = (PasswordPresenter) passwordCodeActivity.presenter;
                        String code = passwordCodeActivity.codeInput.getText().toString();
                        // The observer is built around the presenter with mode 2 and is both the
                        // subscriber of the request and the disposable handed back to the
                        // presenter.
                        PasswordObserver passwordObserver = new PasswordObserver(passwordPresenter, 2);
                        HashMap params = ParamMap.of("code", code);
                        // The scene sent with the code depends on the stored login token. When
                        // card_user has no token, get returns the "" default and the request
                        // carries scene=forget_pass. Any stored token switches it to qa.
                        if (((String) SharedPrefsUtil.get(CardApp.instance, "card_user", "token", "")).equals("")) {
                            params.put("scene", "forget_pass");
                        } else {
                            params.put("scene", "qa");
                        }
                        Observable<Result<User>> verifyCall = HmacEngine.getClient().createApiProxy().verifyCode(params);
                        Scheduler mainThread = AndroidSchedulers.mainThread();
                        Observable unwrapped = verifyCall;
                        Scheduler io = Schedulers.io();
                        // The request and its disposal run on the io scheduler, and results are
                        // delivered on the Android main thread, so the observer can update views
                        // directly.
                        unwrapped.subscribeOn(io).unsubscribeOn(io).observeOn(mainThread).subscribe(passwordObserver);
                        // Registration happens after subscribe, so the presenter receives a live
                        // subscription it can dispose together with its others.
                        passwordPresenter.addDisposable(passwordObserver);
                        return;
                    }
                    return;
                }
                if (id2 == R.id.tv_resent) {
                    // While a countdown is running, taps on resend are swallowed, which limits
                    // code requests to one per countdown.
                    if (passwordCodeActivity.isCountingDown) {
                        return;
                    }
                    // The email passed in to the activity wins. Without it, the address comes from
                    // the user JSON stored under card_user/user, with "{}" parsed when nothing is
                    // stored.
                    if (TextUtils.isEmpty(passwordCodeActivity.email)) {
                        User user = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                        ((PasswordPresenter) passwordCodeActivity.presenter).sendEmailCode(user.getEmail());
                        // The countdown starts right after the send call in both paths, which
                        // blocks further resends until it ends.
                        passwordCodeActivity.startCountdown();
                        return;
                    }
                    ((PasswordPresenter) passwordCodeActivity.presenter).sendEmailCode(passwordCodeActivity.email);
                    passwordCodeActivity.startCountdown();
                    return;
                }
                return;
            case 2:
                PasswordResetActivity passwordResetActivity = (PasswordResetActivity) this.target;
                int passwordResetFlag = PasswordResetActivity.DEFAULT_FLAG;
                int id3 = view.getId();
                if (id3 == R.id.iv_back) {
                    passwordResetActivity.onBackPressed();
                    return;
                }
                if (id3 == R.id.tv_next) {
                    // The only check is that the old-password field is not empty. Otherwise a
                    // toast is shown and nothing is sent.
                    if (StringUtils.isEmpty(passwordResetActivity.oldPasswordInput)) {
                        ToastUtils.show(passwordResetActivity.getString(R.string.pswd_not_null));
                        return;
                    }
                    PasswordPresenter passwordPresenter = (PasswordPresenter) passwordResetActivity.presenter;
                    String oldPassword = passwordResetActivity.oldPasswordInput.getText().toString();
                    // Mode 9 distinguishes this password-update response from the verify-code
                    // response (mode 2) that shares the PasswordObserver type.
                    PasswordObserver passwordObserver = new PasswordObserver(passwordPresenter, 9);
                    // The request map holds only the old_pass key taken from the single field read
                    // here.
                    HashMap params = ParamMap.of("old_pass", oldPassword);
                    Observable<Result<Object>> changeCall = HmacEngine.getClient().createApiProxy().updatePassword(params);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Observable unwrapped = changeCall;
                    Scheduler io = Schedulers.io();
                    // Same threading as the verify call: the network work runs on io and the
                    // observer is called on the main thread.
                    unwrapped.subscribeOn(io).unsubscribeOn(io).observeOn(mainThread).subscribe(passwordObserver);
                    passwordPresenter.addDisposable(passwordObserver);
                    return;
                }
                return;
            case 3:
                PasswordToggleHelper passwordToggleHelper = (PasswordToggleHelper) this.target;
                TextView textView = passwordToggleHelper.textView;
                // Nothing happens when the helper has no bound TextView.
                if (textView != null) {
                    // The cursor end is read before the transformation is swapped. A value of -1
                    // (no selection) leaves the cursor as the swap sets it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentView = passwordToggleHelper.textView;
                    // Visibility is judged by the current transformation. A
                    // PasswordTransformationMethod means the text is hidden, so the tap reveals
                    // it, and any other transformation, including none, means it gets masked.
                    boolean isPassword = currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView toggledView = passwordToggleHelper.textView;
                    if (isPassword) {
                        toggledView.setTransformationMethod(null);
                    } else {
                        toggledView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Keep the cursor where it was after swapping the transformation
                    if (selectionEnd >= 0) {
                        passwordToggleHelper.textView.setSelection(selectionEnd);
                    }
                    // refresh runs after both the swap and the cursor restore, so it sees the
                    // final state.
                    passwordToggleHelper.refresh();
                    return;
                }
                return;
            case 4:
                PayActivity payActivity = (PayActivity) this.target;
                int payCode = PayActivity.DEFAULT_CODE;
                int id4 = view.getId();
                // Any id other than the two back buttons reaches the pay-method checks. Both back
                // ids fall through to onBackPressed at the end of the case.
                if (id4 != R.id.iv_back && id4 != R.id.iv_back2) {
                    if (id4 == R.id.fl_alipay) {
                        // Each pay button records its own payWay code before acting: 1 here, 2 for
                        // WeChat, 6 for Google Play, 5 for PayPal and 9 for more. The submitOrder
                        // call made for all of them except Google is made after that assignment.
                        payActivity.payWay = 1;
                        payActivity.submitOrder(null, null);
                        return;
                    }
                    if (id4 == R.id.fl_wechat_pay) {
                        payActivity.payWay = 2;
                        // The WeChat API object is created and registered once, on the first
                        // WeChat tap, and reused by later taps while payActivity.wxApi stays set.
                        if (payActivity.wxApi == null) {
                            payActivity.wxApi = WXAPIFactory.createWXAPI(payActivity.getApplicationContext(), "YOUR_WECHAT_APP_ID");
                            payActivity.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                        }
                        // Without the WeChat app installed, the order is not submitted and a toast
                        // asks the user to install it. payWay remains 2.
                        if (payActivity.wxApi.isWXAppInstalled()) {
                            payActivity.payWay = 2;
                            payActivity.submitOrder(null, null);
                            return;
                        } else {
                            ToastUtils.show(payActivity.getString(R.string.install_wx));
                            return;
                        }
                    }
                    if (id4 == R.id.fl_google_pay) {
                        payActivity.payWay = 6;
                        // A result of 0 is ConnectionResult.SUCCESS, meaning Play services are
                        // present at GooglePlayConstants.minVersion or newer. Any other result
                        // shows the no-Google-service toast.
                        if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(payActivity, GooglePlayConstants.minVersion) == 0) {
                            payActivity.payWay = 6;
                            ProductDetails product = payActivity.productInfo;
                            // A missing productInfo shows the same no-Google-service toast as the
                            // failed availability check, so the two cases look alike to the user.
                            if (product != null) {
                                // The CallDialogCallback here only carries productDetails and
                                // offerToken into the billing params built below.
                                CallDialogCallback callDialogCallback = new CallDialogCallback(3, false);
                                callDialogCallback.productDetails = product;
                                // The one-time-purchase offer token is taken first. For a
                                // subscription the first subscription offer replaces it, and a
                                // subscription with a null or empty offer list keeps whatever this
                                // step set.
                                if (product.getOneTimePurchaseOfferDetails() != null) {
                                    String str = product.getOneTimePurchaseOfferDetails().getOfferToken();
                                    if (str != null) {
                                        callDialogCallback.offerToken = str;
                                    }
                                }
                                // Subscriptions are bought through their first offer
                                if ("subs".equals(product.getProductType())) {
                                    // For example, with offers [A, B] only A's token is used. If
                                    // A's token is empty, Check.error is reported and no billing
                                    // flow starts.
                                    List list = product.getSubscriptionOfferDetails();
                                    if (list != null && !list.isEmpty()) {
                                        String str2 = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).getOfferToken();
                                        if (TextUtils.isEmpty(str2)) {
                                            Check.error("offerToken can not be empty");
                                            return;
                                        }
                                        callDialogCallback.offerToken = str2;
                                    }
                                }
                                ArrayList arrayList = new ArrayList();
                                if (((ProductDetails) callDialogCallback.productDetails) != null) {
                                    // The billing flow is built from a single
                                    // ProductDetailsParams, pairing the product with the chosen
                                    // offer token.
                                    arrayList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) callDialogCallback.productDetails).setOfferToken(callDialogCallback.offerToken).build());
                                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                                    builder.setProductDetailsParamsList(new ArrayList(arrayList));
                                    builder.setObfuscatedAccountId(HmacEngine.buildCacheKey(payActivity.goodsId));
                                    BillingFlowParams billingParams = builder.build();
                                    // launchBillingFlow opens the Play purchase UI over
                                    // payActivity. The outcome of the purchase itself is not
                                    // handled in this listener.
                                    int responseCode = payActivity.billingClient.launchBillingFlow(payActivity, billingParams).getResponseCode();
                                } else {
                                    Check.warn("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                return;
                            }
                            ToastUtils.show(payActivity.getString(R.string.text_no_google_service_tip));
                            return;
                        }
                        ToastUtils.show(payActivity.getString(R.string.text_no_google_service_tip));
                        return;
                    }
                    if (id4 == R.id.fl_paypal_pay) {
                        payActivity.payWay = 5;
                        payActivity.submitOrder(null, null);
                        return;
                    } else {
                        if (id4 == R.id.fl_more_pay) {
                            payActivity.payWay = 9;
                            payActivity.submitOrder(null, null);
                            return;
                        }
                        return;
                    }
                }
                payActivity.onBackPressed();
                return;
            case 5:
                // Forwards the fragment and the clicked view unchanged to the static f of
                // PaymentOptionsPrimaryButtonContainerFragment.
                PaymentOptionsPrimaryButtonContainerFragment.f((PaymentOptionsPrimaryButtonContainerFragment) this.target, view);
                return;
            case 6:
                // Forwards the activity and the clicked view unchanged to the static q0 of
                // PaymentSheetActivity.
                PaymentSheetActivity.q0((PaymentSheetActivity) this.target, view);
                return;
            case 7:
                // Forwards the fragment and the clicked view unchanged to the static f of
                // PaymentSheetPrimaryButtonContainerFragment.
                PaymentSheetPrimaryButtonContainerFragment.f((PaymentSheetPrimaryButtonContainerFragment) this.target, view);
                return;
            case 8:
                PermissionManagerActivity permissionManagerActivity = (PermissionManagerActivity) this.target;
                int permissionManagerFlag = PermissionManagerActivity.DEFAULT_FLAG;
                int id5 = view.getId();
                if (id5 == R.id.iv_back) {
                    permissionManagerActivity.onBackPressed();
                    return;
                }
                // All five permission rows open the same PermissionSettingActivity, and only the
                // "type" extra tells them apart. The values are passed exactly as written here,
                // spelling included.
                if (id5 == R.id.cl_miccrophone_permission) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "miccrophone");
                    permissionManagerActivity.openActivity(bundle, PermissionSettingActivity.class);
                    return;
                }
                if (id5 == R.id.cl_audio_permission) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "audio");
                    permissionManagerActivity.openActivity(bundle2, PermissionSettingActivity.class);
                    return;
                }
                if (id5 == R.id.cl_file_permission) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("type", "file");
                    permissionManagerActivity.openActivity(bundle3, PermissionSettingActivity.class);
                    return;
                } else if (id5 == R.id.cl_screen_permission) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("type", "screen");
                    permissionManagerActivity.openActivity(bundle4, PermissionSettingActivity.class);
                    return;
                } else {
                    if (id5 == R.id.cl_location_permission) {
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("type", "location");
                        permissionManagerActivity.openActivity(bundle5, PermissionSettingActivity.class);
                        return;
                    }
                    return;
                }
            case 9:
                PermissionPrivacyActivity permissionPrivacyActivity = (PermissionPrivacyActivity) this.target;
                int permissionPrivacyFlag = PermissionPrivacyActivity.DEFAULT_FLAG;
                int id6 = view.getId();
                if (id6 == R.id.iv_back) {
                    permissionPrivacyActivity.onBackPressed();
                    return;
                }
                // Privacy and service rows share DocumentDetailActivity and differ only in the
                // "type" extra ("privacy" or "service").
                if (id6 == R.id.ll_privacy) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("type", "privacy");
                    permissionPrivacyActivity.openActivity(bundle6, DocumentDetailActivity.class);
                    return;
                } else if (id6 == R.id.ll_service) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("type", "service");
                    permissionPrivacyActivity.openActivity(bundle7, DocumentDetailActivity.class);
                    return;
                } else {
                    // The permission manager row opens its screen without extras, and it is the
                    // screen whose clicks case 8 handles.
                    if (id6 == R.id.ll_permission_manager) {
                        permissionPrivacyActivity.openActivity(null, PermissionManagerActivity.class);
                        return;
                    }
                    return;
                }
            case 10:
                PersonnalActivity personnalActivity = (PersonnalActivity) this.target;
                int personnalFlag = PersonnalActivity.DEFAULT_FLAG;
                int id7 = view.getId();
                if (id7 == R.id.iv_back || id7 == R.id.iv_back2) {
                    personnalActivity.onBackPressed();
                    return;
                }
                if (id7 == R.id.ll_account) {
                    // Account, purchased, recycle bin and help rows all check
                    // PrivacyUtil.isLoggedIn first and send logged-out users to LoginActivity
                    // instead. Upgrade, language and permission rows open without that check.
                    if (PrivacyUtil.isLoggedIn()) {
                        personnalActivity.openActivity(null, AccountActivity.class);
                        return;
                    } else {
                        personnalActivity.openActivity(null, LoginActivity.class);
                        return;
                    }
                }
                if (id7 == R.id.ll_upgrade_pro) {
                    personnalActivity.openActivity(null, VipActivity.class);
                    return;
                }
                if (id7 == R.id.ll_purchased) {
                    if (PrivacyUtil.isLoggedIn()) {
                        personnalActivity.openActivity(null, PurchasedActivity.class);
                        return;
                    } else {
                        personnalActivity.openActivity(null, LoginActivity.class);
                        return;
                    }
                }
                if (id7 == R.id.ll_recycle_bin) {
                    if (PrivacyUtil.isLoggedIn()) {
                        personnalActivity.openActivity(null, RecycleBinActivity.class);
                        return;
                    } else {
                        personnalActivity.openActivity(null, LoginActivity.class);
                        return;
                    }
                }
                // Every id except ll_clearcache is resolved inside this block. Only the
                // clear-cache row falls past it to the dialog below.
                if (id7 != R.id.ll_clearcache) {
                    if (id7 == R.id.ll_language) {
                        personnalActivity.openActivity(null, LanguageActivity.class);
                        return;
                    }
                    // Inverted test: ll_permission_and_privacy skips the inner checks and reaches
                    // the PermissionPrivacyActivity call after this block.
                    if (id7 != R.id.ll_permission_and_privacy) {
                        if (id7 == R.id.ll_help_and_feedback) {
                            if (PrivacyUtil.isLoggedIn()) {
                                personnalActivity.openActivity(null, CommonProblemActivity.class);
                                return;
                            } else {
                                personnalActivity.openActivity(null, LoginActivity.class);
                                return;
                            }
                        }
                        if (id7 == R.id.tv_version) {
                            new Bundle().putInt("card_id", 1);
                            return;
                        }
                        return;
                    }
                    personnalActivity.openActivity(null, PermissionPrivacyActivity.class);
                    return;
                }
                // Clearing the cache is only asked for here. The clearing itself is left to
                // CallbackHandler mode 4, which the dialog runs on confirm.
                ConfirmDialog confirmDialog3 = new ConfirmDialog(personnalActivity);
                confirmDialog3.title = personnalActivity.getString(R.string.text_clear_cache);
                confirmDialog3.confirmText = personnalActivity.getString(R.string.ok);
                confirmDialog3.cancelText = personnalActivity.getString(R.string.cancel);
                confirmDialog3.callback = new CallbackHandler(4, personnalActivity);
                confirmDialog3.show();
                return;
            case 11:
                PrivacyHelpActivity privacyHelpActivity = (PrivacyHelpActivity) this.target;
                int privacyHelpFlag = PrivacyHelpActivity.DEFAULT_FLAG;
                if (view.getId() == R.id.iv_back) {
                    privacyHelpActivity.onBackPressed();
                    return;
                }
                return;
            case 12:
                PrivacyPolicySummaryActivity privacyPolicySummaryActivity = (PrivacyPolicySummaryActivity) this.target;
                int privacySummaryFlag = PrivacyPolicySummaryActivity.DEFAULT_FLAG;
                if (view.getId() == R.id.iv_back) {
                    // finish closes the summary directly, so an onBackPressed override in that
                    // activity is not run for this button.
                    privacyPolicySummaryActivity.finish();
                    return;
                }
                return;
            case 13:
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
                int purchaseFlag = PurchaseActivity.DEFAULT_FLAG;
                int id8 = view.getId();
                if (id8 == R.id.tv_buy_only) {
                    // Without a loaded purchaseRet the buy button does nothing, because every
                    // goods field below comes from it.
                    if (purchaseActivity.purchaseRet != null) {
                        // showCN is true only when the region string is exactly "CN", since equals
                        // is case-sensitive.
                        boolean showCN = PrivacyUtil.getRegion().equals("CN");
                        Bundle bundle8 = new Bundle();
                        bundle8.putInt("card_id", purchaseActivity.card.getCardId());
                        // Ids and prices are passed as strings built with + "". For example, a USD
                        // price of 2.99 becomes "2.99" and a theme id of 7 becomes "7".
                        bundle8.putString("theme_id", purchaseActivity.card.getThemeId() + "");
                        bundle8.putString("goods_sn", purchaseActivity.purchaseRet.getGoods().getGoodsSn());
                        bundle8.putString("goods_id", purchaseActivity.purchaseRet.getGoods().getGoodsId() + "");
                        bundle8.putString("usd", purchaseActivity.purchaseRet.getGoods().getUsd() + "");
                        bundle8.putString("cny", purchaseActivity.purchaseRet.getGoods().getCny() + "");
                        bundle8.putBoolean("showCN", showCN);
                        // buyVip false tells the pay screen that this is a single-item purchase,
                        // unlike the VIP path opened from tv_vip.
                        bundle8.putBoolean("buyVip", false);
                        purchaseActivity.openActivity(bundle8, PayActivity.class);
                        return;
                    }
                    return;
                }
                if (id8 == R.id.tv_vip) {
                    purchaseActivity.openActivity(null, VipActivity.class);
                    return;
                } else {
                    if (id8 == R.id.tv_free) {
                        // The free option delegates the whole choice between unlocking and showing
                        // an ad to the activity.
                        purchaseActivity.unlockOrShowAd();
                        return;
                    }
                    return;
                }
            case 14:
                PurchasedActivity purchasedActivity = (PurchasedActivity) this.target;
                int purchasedFlag = PurchasedActivity.DEFAULT_FLAG;
                int id9 = view.getId();
                if (id9 == R.id.iv_back || id9 == R.id.iv_back2) {
                    purchasedActivity.onBackPressed();
                    return;
                }
                return;
            case 15:
                RSVPActivity rSVPActivity = (RSVPActivity) this.target;
                int rsvpFlag = RSVPActivity.DEFAULT_FLAG;
                int id10 = view.getId();
                if (id10 != R.id.iv_back && id10 != R.id.iv_back2) {
                    // Both right-nav variants open the RSVP settings for the same cardId with type
                    // "guest".
                    if (id10 == R.id.iv_right_nav || id10 == R.id.iv_right_nav2) {
                        Bundle bundle9 = new Bundle();
                        bundle9.putInt("card_id", rSVPActivity.cardId);
                        bundle9.putString("type", "guest");
                        rSVPActivity.openActivity(bundle9, RSVPSettingActivity.class);
                        return;
                    }
                    return;
                }
                rSVPActivity.onBackPressed();
                return;
            case 16:
                RSVPSettingActivity rSVPSettingActivity = (RSVPSettingActivity) this.target;
                int rsvpSettingFlag = RSVPSettingActivity.DEFAULT_FLAG;
                int id11 = view.getId();
                if (id11 != R.id.iv_back && id11 != R.id.iv_back2) {
                    // Nested negations: ids that are neither back nor right-nav are checked here,
                    // and the two right-nav ids skip to the GuestMoreActivity launch after this
                    // block.
                    if (id11 != R.id.iv_right_nav && id11 != R.id.iv_right_nav2) {
                        if (id11 == R.id.ll_rsvp_icon) {
                            Bundle bundle10 = new Bundle();
                            bundle10.putString("type", "rsvp");
                            // The group icon picker is started through startActivityWithAnimation
                            // with request code 100 and type "rsvp", so the chosen icon can come
                            // back to this screen.
                            rSVPSettingActivity.startActivityWithAnimation(GroupIconActivity.class, bundle10, 100);
                            return;
                        } else {
                            if (id11 == R.id.tv_new_group) {
                                // BundleUtils.of seeds the bundle with type "create", and the card
                                // id is added to it before GuestEidtGroupActivity opens.
                                Bundle bundleOf = BundleUtils.of("type", "create");
                                bundleOf.putInt("card_id", rSVPSettingActivity.cardId);
                                rSVPSettingActivity.openActivity(bundleOf, GuestEidtGroupActivity.class);
                                return;
                            }
                            return;
                        }
                    }
                    Bundle bundle11 = new Bundle();
                    bundle11.putInt("card_id", rSVPSettingActivity.cardId);
                    bundle11.putString("type", "guest");
                    rSVPSettingActivity.openActivity(bundle11, GuestMoreActivity.class);
                    return;
                }
                rSVPSettingActivity.onBackPressed();
                return;
            case 17:
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) this.target;
                int recycleBinCode = RecycleBinActivity.DEFAULT_CODE;
                int id12 = view.getId();
                if (id12 == R.id.iv_back || id12 == R.id.iv_back2) {
                    recycleBinActivity.onBackPressed();
                    return;
                }
                return;
            case 18:
                RecycleSelectActivity recycleSelectActivity = (RecycleSelectActivity) this.target;
                int recycleSelectCode = RecycleSelectActivity.defaultCode;
                int id13 = view.getId();
                // Back is tested first. After that only fl_resume and fl_delete act, and any other
                // id returns before a dialog is created.
                if (id13 != R.id.iv_back) {
                    if (id13 == R.id.fl_resume) {
                        ConfirmDialog confirmDialog4 = new ConfirmDialog(recycleSelectActivity);
                        confirmDialog4.title = recycleSelectActivity.getString(R.string.text_recycle_resume_tip);
                        confirmDialog4.confirmText = recycleSelectActivity.getString(R.string.ok);
                        confirmDialog4.cancelText = recycleSelectActivity.getString(R.string.cancel);
                        // Restoring is confirmed by the dialog, and CallbackHolder mode 4 performs
                        // it on confirm.
                        confirmDialog4.callback = new CallbackHolder(4, recycleSelectActivity);
                        confirmDialog4.show();
                        return;
                    }
                    if (id13 != R.id.fl_delete) {
                        return;
                    } else {
                        // Only the delete path reaches the shared dialog setup below, which needs
                        // this instance to be non-null.
                        confirmDialog = new ConfirmDialog(recycleSelectActivity);
                    }
                } else {
                    recycleSelectActivity.onBackPressed();
                    return;
                }
                confirmDialog.title = recycleSelectActivity.getString(R.string.text_recycle_delete_tip);
                confirmDialog.confirmText = recycleSelectActivity.getString(R.string.ok);
                // The delete prompt alone gets a red title, which marks it apart from the resume
                // prompt.
                confirmDialog.titleColor = "#FF0000";
                confirmDialog.cancelText = recycleSelectActivity.getString(R.string.cancel);
                // DispatchWrapper mode 3 runs the deletion when the user confirms.
                confirmDialog.callback = new DispatchWrapper(3, recycleSelectActivity);
                confirmDialog.show();
                return;
            case 19:
                ShareActivity shareActivity = (ShareActivity) this.target;
                int shareMode = ShareActivity.DEFAULT_MODE;
                int id14 = view.getId();
                if (id14 != R.id.iv_back && id14 != R.id.iv_back2) {
                    if (id14 == R.id.tv_change) {
                        // Changing the page needs a loaded card, otherwise the tap is ignored.
                        if (shareActivity.card != null) {
                            Bundle bundle12 = new Bundle();
                            bundle12.putInt("card_id", shareActivity.card.getCardId());
                            bundle12.putString("theme_id", shareActivity.card.getThemeId() + "");
                            new Intent(shareActivity, (Class<?>) ShareSelectPageActivity.class);
                            // Request code 200 lets ShareActivity recognize the page picker's
                            // result among its other results.
                            shareActivity.startActivityWithAnimation(ShareSelectPageActivity.class, bundle12, 200);
                            return;
                        }
                        return;
                    }
                    if (id14 == R.id.tv_download_card) {
                        // doShare runs right after shareType is set, so each button shares with
                        // its own type: "img", "video", "link" or "system".
                        shareActivity.shareType = "img";
                        shareActivity.doShare();
                        return;
                    }
                    if (id14 == R.id.tv_download_video) {
                        shareActivity.shareType = "video";
                        shareActivity.doShare();
                        return;
                    } else if (id14 == R.id.tv_link) {
                        shareActivity.shareType = "link";
                        shareActivity.doShare();
                        return;
                    } else {
                        if (id14 == R.id.tv_more) {
                            shareActivity.shareType = "system";
                            shareActivity.doShare();
                            return;
                        }
                        return;
                    }
                }
                shareActivity.onBackPressed();
                return;
            case 20:
                ShareLastActivity shareLastActivity = (ShareLastActivity) this.target;
                int shareLastFlag = ShareLastActivity.DEFAULT_FLAG;
                int id15 = view.getId();
                if (id15 != R.id.iv_back && id15 != R.id.iv_back2) {
                    // Steps run in this order, and each one can stop the tap: load missing data,
                    // require a cover, require non-empty text, require a link, then share or save.
                    if (id15 == R.id.tv_next) {
                        // Without card and share data loaded yet, request them first
                        if (shareLastActivity.card == null || shareLastActivity.shareInfo == null) {
                            ((CardShareController) shareLastActivity.presenter).loadShareInfo(shareLastActivity.cardId + "");
                            ((CardShareController) shareLastActivity.presenter).loadCard(shareLastActivity.cardId + "");
                            // The first tap without data only starts both loads. The user must tap
                            // again once card and shareInfo are set.
                            return;
                        }
                        if (shareLastActivity.coverUrl != null) {
                            // With a cover present, empty text shows share_desc_tip. With no cover
                            // at all, share_img_tip is shown below instead.
                            if (StringUtils.isEmpty(shareLastActivity.contentEdit)) {
                                ToastUtils.show(shareLastActivity.getString(R.string.share_desc_tip));
                                return;
                            }
                            ShareInfo shareInfo = shareLastActivity.shareInfo;
                            // A missing shareInfo or link ends the tap silently, without a toast.
                            if (shareInfo == null || shareInfo.getLink() == null) {
                                return;
                            }
                            // Unchanged text is shared directly, edited text is saved first
                            if (TextUtils.equals(shareLastActivity.contentEdit.getText().toString(), shareLastActivity.shareInfo.getContent())) {
                                shareLastActivity.shareByType();
                                return;
                            }
                            // The edited share keeps the title and link, replaces the content with
                            // the field text and sends an empty cover.
                            ShareInfo shareInfo2 = new ShareInfo();
                            shareInfo2.setTitle(shareLastActivity.shareTitle);
                            shareInfo2.setContent(shareLastActivity.contentEdit.getText().toString());
                            shareInfo2.setCover("");
                            shareInfo2.setLink(shareLastActivity.shareInfo.getLink());
                            // Loading is shown before sendShare, so the response path is expected
                            // to hide it.
                            shareLastActivity.showLoading();
                            CardShareController cardShareController = (CardShareController) shareLastActivity.presenter;
                            String templateId = shareLastActivity.card.getTemplateId() + "";
                            String guestId = shareLastActivity.guestId;
                            // The template id is passed as a string built from the card, and 100
                            // is passed along with the guest id and the new ShareInfo.
                            cardShareController.sendShare(templateId, guestId, shareInfo2, 100);
                            TextUtils.isEmpty(shareLastActivity.guest);
                            return;
                        }
                        ToastUtils.show(shareLastActivity.getString(R.string.share_img_tip));
                        return;
                    }
                    return;
                }
                shareLastActivity.onBackPressed();
                return;
            case 21:
                ShareSelectPageActivity shareSelectPageActivity = (ShareSelectPageActivity) this.target;
                int shareSelectCode = ShareSelectPageActivity.defaultCode;
                int id16 = view.getId();
                if (id16 == R.id.iv_back || id16 == R.id.iv_back2) {
                    shareSelectPageActivity.onBackPressed();
                    return;
                }
                return;
            case 22:
                SignInActivity signInActivity = (SignInActivity) this.target;
                int signInFlag = SignInActivity.DEFAULT_FLAG;
                int id17 = view.getId();
                if (id17 == R.id.iv_back) {
                    signInActivity.onBackPressed();
                    return;
                }
                if (id17 == R.id.cb_service) {
                    // Each tap flips agreed and swaps the checkbox image to match, so the flag and
                    // the icon stay in step.
                    if (signInActivity.agreed) {
                        signInActivity.agreed = false;
                        signInActivity.serviceCheckbox.setImageResource(R.drawable.ic_login_service__nor);
                        return;
                    } else {
                        signInActivity.agreed = true;
                        signInActivity.serviceCheckbox.setImageResource(R.drawable.ic_login_service__sel);
                        return;
                    }
                }
                if (id17 == R.id.tv_email) {
                    // Email login is blocked until agreed is true. A cancelable dialog asking the
                    // user to read the privacy terms is shown instead, and ReplyClickCallback mode
                    // 8 handles its answer.
                    if (!signInActivity.agreed) {
                        ConfirmDialog confirmDialog5 = new ConfirmDialog(signInActivity);
                        confirmDialog5.cancelable = true;
                        confirmDialog5.title = signInActivity.getString(R.string.text_read_privacy);
                        confirmDialog5.callback = new ReplyClickCallback(8, signInActivity);
                        confirmDialog5.show();
                        return;
                    }
                    signInActivity.openActivity(null, EmailLoginActivity.class);
                    return;
                }
                if (id17 == R.id.tv_wechat) {
                    // WeChat login has the same gate, but its dialog answer goes to
                    // TaggedDispatcher mode 7 instead.
                    if (!signInActivity.agreed) {
                        ConfirmDialog confirmDialog6 = new ConfirmDialog(signInActivity);
                        confirmDialog6.cancelable = true;
                        confirmDialog6.title = signInActivity.getString(R.string.text_read_privacy);
                        confirmDialog6.callback = new TaggedDispatcher(7, signInActivity);
                        confirmDialog6.show();
                        return;
                    }
                    signInActivity.sendWxLogin();
                    return;
                }
                if (id17 == R.id.tv_more) {
                    // The more-login path is not gated by agreed. It only marks a WeChat
                    // authorization as pending before MoreLoginActivity opens.
                    signInActivity.wxAuthPending = true;
                    signInActivity.openActivity(null, MoreLoginActivity.class);
                    return;
                }
                return;
            case 23:
                TempletActivity templetActivity = (TempletActivity) this.target;
                int templetFlag = TempletActivity.DEFAULT_FLAG;
                int id18 = view.getId();
                // Only iv_back2 closes this screen. iv_back is not handled in this case.
                if (id18 == R.id.iv_back2) {
                    templetActivity.onBackPressed();
                    return;
                }
                // Reload only when the empty view offers a retry
                if (id18 == R.id.no_data) {
                    if (templetActivity.emptyView.getText().toString().equals(templetActivity.getString(R.string.text_click_to_try_again))) {
                        templetActivity.showLoading();
                        // page is reset to 1 to match the first-page request sent next, and
                        // templetId is passed as a string.
                        templetActivity.page = 1;
                        ((TempletPresenter) templetActivity.presenter).loadTemplets(1, templetActivity.templetId + "");
                        return;
                    }
                    return;
                }
                return;
            case 24:
                TempletPreviewActivity templetPreviewActivity = (TempletPreviewActivity) this.target;
                int templetPreviewFlag = TempletPreviewActivity.DEFAULT_FLAG;
                int id19 = view.getId();
                // Back is handled before the privacy check, so it works even when privacy has not
                // been accepted.
                if (id19 == R.id.iv_back) {
                    templetPreviewActivity.onBackPressed();
                    return;
                }
                // Any other tap, including ids not handled below, redirects to ReadPrivacyActivity
                // until PrivacyUtil.isPrivacyAccepted is true.
                if (!PrivacyUtil.isPrivacyAccepted()) {
                    templetPreviewActivity.openActivity(null, ReadPrivacyActivity.class);
                    return;
                }
                if (id19 != R.id.tv_title_right) {
                    if (id19 == R.id.iv_right_nav) {
                        // card is dereferenced without a null check, so the preview's card must be
                        // loaded before this button can be used.
                        Bundle bundle13 = new Bundle();
                        bundle13.putInt("card_id", templetPreviewActivity.card.getCardId());
                        templetPreviewActivity.openActivity(bundle13, InviteGuestActivity.class);
                        return;
                    }
                    return;
                }
                // from is compared case-insensitively. A "card" page goes straight to inviting
                // guests.
                if ("card".equalsIgnoreCase(templetPreviewActivity.from)) {
                    Bundle bundle14 = new Bundle();
                    bundle14.putInt("card_id", templetPreviewActivity.card.getCardId());
                    templetPreviewActivity.openActivity(bundle14, InviteGuestActivity.class);
                    return;
                }
                // A logged-out user is sent to login with a slide transition, and pendingSubmit is
                // set so the activity can resume the submit afterwards.
                if (!PrivacyUtil.isLoggedIn()) {
                    templetPreviewActivity.pendingSubmit = true;
                    templetPreviewActivity.startActivity(new Intent(templetPreviewActivity, (Class<?>) LoginActivity.class));
                    templetPreviewActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    return;
                }
                Templet templet = templetPreviewActivity.templet;
                // A null templet makes the submit a no-op. Otherwise purchaseTemplet is called
                // with the templet id.
                if (templet != null) {
                    boolean isHave = templet.isHave();
                    BasePresenter basePresenter = templetPreviewActivity.presenter;
                    if (isHave) {
                        ((TempletPresenter) basePresenter).purchaseTemplet(templetPreviewActivity.templet.getId());
                        return;
                    } else {
                        ((TempletPresenter) basePresenter).purchaseTemplet(templetPreviewActivity.templet.getId());
                        return;
                    }
                }
                return;
            case 25:
                TencentMapActivity tencentMapActivity = (TencentMapActivity) this.target;
                int tencentMapFlag = TencentMapActivity.DEFAULT_INT;
                int id20 = view.getId();
                if (id20 == R.id.iv_back) {
                    tencentMapActivity.onBackPressed();
                    return;
                }
                if (id20 == R.id.tv_title_right) {
                    // Nothing happens until tencentMap exists, because the chosen point is the
                    // camera target of that map.
                    if (tencentMapActivity.tencentMap != null) {
                        tencentMapActivity.selectedLatLng = new LatLng(tencentMapActivity.tencentMap.getCameraPosition().target.latitude, tencentMapActivity.tencentMap.getCameraPosition().target.longitude);
                        Intent intent = new Intent();
                        // The pattern ".000000" gives six decimals with no forced leading zero.
                        // For example, 116.4 becomes "116.400000" and 0.5 becomes ".500000".
                        DecimalFormat decimalFormat = new DecimalFormat(".000000");
                        // Result format: "longitude,latitude,gd"
                        intent.putExtra("latLng", decimalFormat.format(tencentMapActivity.selectedLatLng.longitude) + "," + decimalFormat.format(tencentMapActivity.selectedLatLng.latitude) + ",gd");
                        // -1 is Activity.RESULT_OK, so the caller receives the latLng extra.
                        tencentMapActivity.setResult(-1, intent);
                        tencentMapActivity.finish();
                        tencentMapActivity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                        return;
                    }
                    return;
                }
                if (id20 == R.id.tv_location) {
                    // The search screen is started with request code 2, so its result comes back
                    // to this map activity.
                    tencentMapActivity.startActivityWithAnimation(TencentMapSearchResultActivity.class, null, 2);
                    return;
                }
                return;
            case 26:
                TencentMapSearchResultActivity tencentMapSearchResultActivity = (TencentMapSearchResultActivity) this.target;
                int mapSearchFlag = TencentMapSearchResultActivity.DEFAULT_INT;
                int id21 = view.getId();
                if (id21 == R.id.iv_back || id21 == R.id.iv_back2) {
                    tencentMapSearchResultActivity.onBackPressed();
                    return;
                }
                return;
            case 27:
                TransitionActivity transitionActivity = (TransitionActivity) this.target;
                int transitionFlag = TransitionActivity.DEFAULT_INT;
                int id22 = view.getId();
                if (id22 != R.id.iv_back && id22 != R.id.iv_back2) {
                    if (id22 != R.id.tv_title_right && id22 != R.id.tv_title_right2) {
                        if (id22 == R.id.ll_speed) {
                            // The speed dialog uses the dialogBottom style and a freshly inflated
                            // layout, and each open builds new views and listeners.
                            Dialog dialog = new Dialog(transitionActivity, R.style.dialogBottom);
                            View dialogView = LayoutInflater.from(transitionActivity).inflate(R.layout.dialog_set_tansition_speed, (ViewGroup) null);
                            TextView speedText = (TextView) dialogView.findViewById(R.id.tv_speed_show);
                            TextView cancelButton = (TextView) dialogView.findViewById(R.id.cancel);
                            TextView okButton = (TextView) dialogView.findViewById(R.id.ok);
                            BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) dialogView.findViewById(R.id.sb_speed);
                            // The label and the seek bar both start from the activity's current
                            // rate. The progress listener (mode 18) gets the label, so it can keep
                            // the label in step while dragging.
                            speedText.setText(String.format(transitionActivity.getString(R.string.text_flipping_for_seconds), transitionActivity.rate + ""));
                            bubbleSeekBar.setProgress(transitionActivity.rate);
                            cancelButton.setOnClickListener(new DismissListener(dialog, 4));
                            // ConfirmClickListener receives the activity, dialog and seek bar, so
                            // it can read the chosen value and close the dialog. DismissListener
                            // mode 4 only closes it.
                            okButton.setOnClickListener(new ConfirmClickListener(transitionActivity, dialog, bubbleSeekBar));
                            bubbleSeekBar.setOnProgressChangedListener(new ProgressListener(18, transitionActivity, speedText, false));
                            // Full-width dialog pinned to the bottom of the screen
                            Window window = dialog.getWindow();
                            // Zero decor padding lets the window's match-parent width (-1) reach
                            // the screen edges, and gravity 80 is Gravity.BOTTOM.
                            window.getDecorView().setPadding(0, 0, 0, 0);
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = -1;
                            attributes.height = -2;
                            attributes.gravity = 80;
                            window.setAttributes(attributes);
                            // Taps outside do not dismiss the dialog, so it closes through its own
                            // buttons or the back key.
                            dialog.setCanceledOnTouchOutside(false);
                            // The content is set with match-parent width and wrap-content height
                            // to match the window attributes set above.
                            dialog.setContentView(dialogView, new ViewGroup.LayoutParams(-1, -2));
                            dialog.show();
                            return;
                        }
                        return;
                    }
                    int selectedIndex = transitionActivity.pageIndex;
                    // An index outside the list, or an empty list, closes the screen without
                    // calling setResult, so the caller receives RESULT_CANCELED and no effect. For
                    // example, with 3 effects, index 3 or -1 takes this path.
                    if (selectedIndex < 0 || selectedIndex >= transitionActivity.effectList.size() || transitionActivity.effectList.size() == 0) {
                        transitionActivity.finish();
                        return;
                    }
                    // The user is read from the JSON stored under card_user/user, and "{}" is
                    // parsed when none is stored.
                    User currentUser = (User) JsonUtils.fromJson(User.class, new Gson(), (String) SharedPrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                    // Active VIPs may pick any effect, others only free ones
                    if (currentUser.getIsVip() == 1 && currentUser.getVipExp() > (System.currentTimeMillis() / 1000)) {
                        Intent intent2 = new Intent();
                        int effectKind = transitionActivity.kind;
                        ArrayList effects = transitionActivity.effectList;
                        int index = transitionActivity.pageIndex;
                        // kind 4 returns the choice as floatingId/floatingValue. Every other kind
                        // uses effect/effectName, so the caller must read the keys that match the
                        // kind it opened.
                        if (effectKind == 4) {
                            intent2.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(index)).getId());
                            intent2.putExtra("floatingValue", ((CardSetting.PageEffect) transitionActivity.effectList.get(transitionActivity.pageIndex)).getEffect());
                        } else {
                            intent2.putExtra("effect", ((CardSetting.PageEffect) effects.get(index)).getId());
                            intent2.putExtra("effectName", ((CardSetting.PageEffect) transitionActivity.effectList.get(transitionActivity.pageIndex)).getEffect());
                        }
                        EffectAdapter effectAdapter = transitionActivity.effectAdapter;
                        // The adapter selection is cleared to -1 before finishing in both accept
                        // paths.
                        effectAdapter.selectedPosition = -1;
                        effectAdapter.notifyDataSetChanged();
                        // rate is returned with every accepted choice, so a speed change made in
                        // the dialog travels back with the effect.
                        intent2.putExtra("rate", transitionActivity.rate);
                        transitionActivity.setResult(-1, intent2);
                        transitionActivity.finish();
                        return;
                    }
                    // For a user without an active VIP, an effect with vip 0 is returned exactly
                    // like a VIP choice. Any other value opens VipActivity and leaves this screen
                    // open.
                    if (((CardSetting.PageEffect) transitionActivity.effectList.get(transitionActivity.pageIndex)).getVip() == 0) {
                        Intent intent3 = new Intent();
                        int effectKind = transitionActivity.kind;
                        ArrayList effects = transitionActivity.effectList;
                        int index = transitionActivity.pageIndex;
                        if (effectKind == 4) {
                            intent3.putExtra("floatingId", ((CardSetting.PageEffect) effects.get(index)).getId());
                            intent3.putExtra("floatingValue", ((CardSetting.PageEffect) transitionActivity.effectList.get(transitionActivity.pageIndex)).getEffect());
                        } else {
                            intent3.putExtra("effect", ((CardSetting.PageEffect) effects.get(index)).getId());
                            intent3.putExtra("effectName", ((CardSetting.PageEffect) transitionActivity.effectList.get(transitionActivity.pageIndex)).getEffect());
                        }
                        EffectAdapter effectAdapter2 = transitionActivity.effectAdapter;
                        effectAdapter2.selectedPosition = -1;
                        effectAdapter2.notifyDataSetChanged();
                        intent3.putExtra("rate", transitionActivity.rate);
                        transitionActivity.setResult(-1, intent3);
                        transitionActivity.finish();
                        return;
                    }
                    transitionActivity.openActivity(null, VipActivity.class);
                    return;
                }
                // Back after a save still returns RESULT_OK, but with only rate and no effect
                // extras. Without a save, the normal back handling runs.
                if (transitionActivity.isSaved) {
                    EffectAdapter effectAdapter3 = transitionActivity.effectAdapter;
                    effectAdapter3.selectedPosition = -1;
                    effectAdapter3.notifyDataSetChanged();
                    Intent intent4 = new Intent();
                    intent4.putExtra("rate", transitionActivity.rate);
                    transitionActivity.setResult(-1, intent4);
                    transitionActivity.finish();
                    return;
                }
                transitionActivity.onBackPressed();
                return;
            case 28:
                // The target is cast inside each branch below rather than once, so ids not handled
                // here never cast it.
                String allTitle = VideoPhotoActivity.allPhotoVideoTitle;
                int id23 = view.getId();
                if (id23 == R.id.iv_back) {
                    VideoPhotoActivity videoPhotoActivity = (VideoPhotoActivity) this.target;
                    // Back from the folder list returns to the grid instead of closing
                    if (videoPhotoActivity.photoGrid.getVisibility() == 8) {
                        videoPhotoActivity.photoGrid.setVisibility(0);
                        videoPhotoActivity.folderList.setVisibility(8);
                        videoPhotoActivity.rightNavIcon.setVisibility(0);
                        // The restored title prefers pageTitle. When that is null or empty, the
                        // current folder name is shown.
                        if (!TextUtils.isEmpty(videoPhotoActivity.pageTitle)) {
                            videoPhotoActivity.titleView.setText(videoPhotoActivity.pageTitle);
                            return;
                        } else {
                            videoPhotoActivity.titleView.setText(videoPhotoActivity.currentFolder);
                            return;
                        }
                    }
                    videoPhotoActivity.finish();
                    return;
                }
                if (id23 == R.id.iv_right_nav) {
                    VideoPhotoActivity videoPhotoActivity2 = (VideoPhotoActivity) this.target;
                    // Opening the folder list hides the grid and the right icon, which the back
                    // branch above later undoes.
                    videoPhotoActivity2.photoGrid.setVisibility(8);
                    videoPhotoActivity2.folderList.setVisibility(0);
                    videoPhotoActivity2.rightNavIcon.setVisibility(8);
                    // A null or empty pageTitle is normalized to "", so the back branch can still
                    // fall back to the folder name.
                    if (TextUtils.isEmpty(videoPhotoActivity2.pageTitle)) {
                        videoPhotoActivity2.pageTitle = "";
                    }
                    videoPhotoActivity2.titleView.setText(R.string.text_albams);
                    return;
                }
                if (id23 == R.id.tv_gosetting) {
                    VideoPhotoActivity videoPhotoActivity3 = (VideoPhotoActivity) this.target;
                    // Fall back to the app details screen if the permission screen can't be opened
                    try {
                        // Both settings intents use request code 100, so the activity sees the
                        // same code whichever screen opened.
                        videoPhotoActivity3.startActivityForResult(Assertions.getPermissionIntent(videoPhotoActivity3), 100);
                        return;
                    } catch (Exception ignored) {
                        try {
                            // If the app details screen fails to open as well, the tap does
                            // nothing and no error is reported.
                            videoPhotoActivity3.startActivityForResult(Assertions.getAppDetailsIntent(videoPhotoActivity3), 100);
                            return;
                        } catch (Exception alsoIgnored) {
                            return;
                        }
                    }
                }
                return;
            default:
                // Any kind not listed above lands here, so an unexpected kind still casts target
                // to VideoPlayActivity.
                VideoPlayActivity videoPlayActivity = (VideoPlayActivity) this.target;
                int videoPlayFlag = VideoPlayActivity.DEFAULT_FLAG;
                if (view.getId() == R.id.iv_back) {
                    videoPlayActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
