/*
 * Many small callbacks share this one class. Each instance holds an integer kind and a target
 * object, and every interface method casts target to the type that the chosen case expects before
 * acting on it. accept, apply, dispatchResult and onApplyWindowInsets switch on kind, and any kind
 * a switch does not list falls into its default branch. deliverBundle, indexOf,
 * updateToggleDescription, getLottieCacheDir and onCancel ignore kind and always use one fixed
 * target type. The creator must therefore pair each kind with a target of the matching type, or a
 * ClassCastException is thrown when the callback fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.internal.CheckableImageButton;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vip.invit.anna.R;
import vip.invit.anna.bean.MusicKey;
import vip.invit.anna.bean.MusicVKey;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MusicActivity;
import vip.invit.anna.mvp.ui.MusicChooseActivity;
import vip.invit.anna.mvp.ui.MusicLinkActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.PersonnalActivity;
import vip.invit.anna.mvp.ui.PurchaseActivity;
import vip.invit.anna.mvp.ui.RecycleBinActivity;
import vip.invit.anna.mvp.ui.SplashActivity;
import vip.invit.anna.mvp.ui.TencentMapActivity;
import vip.invit.anna.service.MusicPlayService;
import vip.invit.anna.service.MusicRealUrlService;

/** Shared callback whose behaviour is selected by {@code kind}, acting on the captured target. */
public final class MultiDispatchCallback implements OnApplyWindowInsetsListener, Consumer, BundleConsumer, ObjectIndexer, Function, ToggleDescriptionUpdater, ResultDispatcher, CacheDirProvider, CancellationSignal.OnCancelListener {
    /**
     * Chooses the branch in the switching methods and stays fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match the cast that the chosen kind or
     * method applies.
     */
    public final Object target;

    public MultiDispatchCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores kind and forwards the bundle to PollingActivity's static handler, so target must be
     * a PollingActivity.
     */
    @Override
    public void deliverBundle(Bundle bundle) {
        PollingActivity.o0((PollingActivity) this.target, bundle);
    }

    /**
     * Consumer entry point. Depending on the case, obj is cast to a String or a Boolean, passed on
     * uncast, or ignored, and each case returns right after its single action.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // target is a ListenerAdapter that wraps an ImageAndVideoDealActivity; the string is
            // handed to a runnable posted on that activity's UI thread, so the work runs there
            // whatever thread delivers obj.
            case 1:
                final ListenerAdapter activityRef2 = (ListenerAdapter) this.target;
                final String str = (String) obj;
                ((ImageAndVideoDealActivity) activityRef2.target).runOnUiThread(new DispatchRunnable2(16, activityRef2, str, false));
                return;
            // Ignores obj and posts a task for the login activity on its UI thread.
            case 4:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int z2 = LoginActivity.DEFAULT_STATE;
                loginActivity.runOnUiThread(new DispatchRunnable3(2, loginActivity));
                return;
            // Only sets the music activity's refreshPending flag; obj is ignored and nothing else
            // runs at this point.
            case 7:
                MusicActivity musicActivity = (MusicActivity) this.target;
                int z1 = MusicActivity.DEFAULT_FLAG;
                musicActivity.refreshPending = true;
                return;
            // target is a Dispatcher around the choose activity and obj is a Boolean: true calls
            // loadMusic and hides the settings view (8 is View.GONE), false shows it (0 is
            // View.VISIBLE).
            case 8:
                Dispatcher dispatcher = (Dispatcher) this.target;
                MusicChooseActivity musicChooseActivity = (MusicChooseActivity) dispatcher.target;
                if (((Boolean) obj).booleanValue()) {
                    int z4 = MusicChooseActivity.DEFAULT_VALUE;
                    musicChooseActivity.loadMusic();
                    musicChooseActivity.gotoSettingView.setVisibility(8);
                    return;
                }
                musicChooseActivity.gotoSettingView.setVisibility(0);
                return;
            // Posts the received string to a runnable on the link activity's UI thread.
            case 9:
                final MusicLinkActivity musicLinkActivity = (MusicLinkActivity) this.target;
                final String str2 = (String) obj;
                int z5 = MusicLinkActivity.DEFAULT_VALUE;
                musicLinkActivity.runOnUiThread(new MultiTaskRunnable(18, musicLinkActivity, str2, false));
                return;
            // Passes obj uncast into a runnable posted on the list activity's UI thread.
            case 10:
                final MusicListActivity musicListActivity = (MusicListActivity) this.target;
                int z6 = MusicListActivity.DEFAULT_VALUE;
                musicListActivity.runOnUiThread(new DispatchRunnable2(20, musicListActivity, obj, false));
                return;
            // Shows the permission view only when obj is false; true does nothing, and this case
            // never hides the view.
            case 13:
                ListenerAdapter activityRef3 = (ListenerAdapter) this.target;
                if (!((Boolean) obj).booleanValue()) {
                    ((MusicRecordActivity) activityRef3.target).permissionView.setVisibility(0);
                    return;
                }
                return;
            // Ignores obj and shows a short success toast built from the activity's string
            // resource.
            case 17:
                final PersonnalActivity personnalActivity = (PersonnalActivity) this.target;
                int i2 = PersonnalActivity.DEFAULT_VALUE;
                ToastUtils.showShort(personnalActivity.getString(R.string.text_success));
                return;
            // Ignores obj and closes the purchase screen.
            case 20:
                PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
                int z7 = PurchaseActivity.defaultFlag;
                purchaseActivity.finish();
                return;
            // Ignores obj and posts a task on the recycle-bin activity's UI thread.
            case 21:
                final RecycleBinActivity recycleBinActivity = (RecycleBinActivity) this.target;
                int z8 = RecycleBinActivity.defaultCode;
                recycleBinActivity.runOnUiThread(new DispatchRunnable3(16, recycleBinActivity));
                return;
            // Opens MainActivity and finishes the splash screen so it leaves the back stack;
            // overridePendingTransition comes after both calls so the slide animations apply to
            // this switch.
            case 23:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int z9 = SplashActivity.DEFAULT_FLAG;
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                splashActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                return;
            // Every other kind: target is a MapHolder around the map activity and obj is a
            // Boolean. Both branches parse the latLng intent extra the same way, but only the true
            // branch first checks for two fixed coordinate strings and requests the current
            // location instead.
            default:
                final MapHolder mapHolder = (MapHolder) this.target;
                if (((Boolean) obj).booleanValue()) {
                    TencentMapActivity tencentMapActivity = (TencentMapActivity) mapHolder.target;
                    String stringExtra = tencentMapActivity.getIntent().getStringExtra("latLng");
                    if (stringExtra.contains("120.164047,30.24589") || stringExtra.contains("120.165771,30.24996")) {
                        int z10 = TencentMapActivity.DEFAULT_INT;
                        tencentMapActivity.requestCurrentLocation();
                        return;
                    }
                    // Only two- or three-part strings are parsed; any other count leaves
                    // selectedLatLng with whatever value it already had.
                    String[] split = stringExtra.split(",");
                    if (split.length == 3 || split.length == 2) {
                        // Two parts, or any string containing "gd", are used as given, with
                        // split[1] as latitude and split[0] as longitude, so "lng,lat" becomes
                        // LatLng(lat, lng). Three parts without "gd" go through
                        // CoordinateUtil.convert, whose result is read as latitude at index 0 and
                        // longitude at index 1.
                        if (stringExtra.contains("gd") || split.length == 2) {
                            tencentMapActivity.selectedLatLng = new LatLng(Double.valueOf(split[1]).doubleValue(), Double.valueOf(split[0]).doubleValue());
                        } else {
                            double[] c2 = CoordinateUtil.convert(Double.valueOf(split[1]), Double.valueOf(split[0]));
                            tencentMapActivity.selectedLatLng = new LatLng(c2[0], c2[1]);
                        }
                    }
                    // Falls back to the current location only when no coordinates were parsed now
                    // or earlier; note that moveCameraTo takes longitude before latitude.
                    LatLng latLng2 = tencentMapActivity.selectedLatLng;
                    if (latLng2 != null) {
                        tencentMapActivity.moveCameraTo(latLng2.longitude, latLng2.latitude);
                        return;
                    } else {
                        tencentMapActivity.requestCurrentLocation();
                        return;
                    }
                }
                // The false branch runs the same parsing and fallback, without the check for the
                // fixed coordinate strings.
                TencentMapActivity tencentMapActivity2 = (TencentMapActivity) mapHolder.target;
                String stringExtra2 = tencentMapActivity2.getIntent().getStringExtra("latLng");
                String[] split2 = stringExtra2.split(",");
                if (split2.length == 3 || split2.length == 2) {
                    if (stringExtra2.contains("gd") || split2.length == 2) {
                        tencentMapActivity2.selectedLatLng = new LatLng(Double.valueOf(split2[1]).doubleValue(), Double.valueOf(split2[0]).doubleValue());
                    } else {
                        double[] c3 = CoordinateUtil.convert(Double.valueOf(split2[1]), Double.valueOf(split2[0]));
                        tencentMapActivity2.selectedLatLng = new LatLng(c3[0], c3[1]);
                    }
                }
                LatLng latLng22 = tencentMapActivity2.selectedLatLng;
                if (latLng22 != null) {
                    tencentMapActivity2.moveCameraTo(latLng22.longitude, latLng22.latitude);
                    return;
                } else {
                    tencentMapActivity2.requestCurrentLocation();
                    return;
                }
        }
    }

    /**
     * Function step that takes a Result from an earlier call and turns it into a raw request. Kind
     * 11 works on MusicPlayService and every other kind on MusicRealUrlService, with the same
     * logic in both branches.
     */
    @Override
    public Object apply(Object obj) throws Exception {
        switch (this.kind) {
            case 11:
                MusicPlayService musicPlayService = (MusicPlayService) this.target;
                Result result = (Result) obj;
                int j = MusicPlayService.defaultCode;
                // A null result, a nonzero errcode or null data throws here, which fails the
                // stream instead of producing a value.
                if (result != null && result.errcode == 0 && result.data != null) {
                    // musicKey and pendingName are stored before the request is built, so they
                    // stay set even if the request fails later.
                    musicPlayService.musicKey = ((MusicVKey) result.data).getKey();
                    musicPlayService.pendingName = ((MusicVKey) result.data).getPlayHost();
                    ParamMap paramMap = new ParamMap(0);
                    // Headers are optional; without them the request is sent with an empty
                    // ParamMap.
                    if (((MusicVKey) result.data).getHeaders() != null) {
                        for (MusicKey musicKey : (List<MusicKey>) ((MusicVKey) result.data).getHeaders()) {
                            paramMap.put(musicKey.getKey(), musicKey.getValue());
                        }
                    }
                    return HmacEngine.getClient().createApiProxy().requestRaw(paramMap, ((MusicVKey) result.data).getUrl());
                }
                throw new Exception("load fail");
            default:
                MusicRealUrlService musicRealUrlService = (MusicRealUrlService) this.target;
                Result result2 = (Result) obj;
                int j2 = MusicRealUrlService.defaultCode;
                if (result2 != null && result2.errcode == 0 && result2.data != null) {
                    musicRealUrlService.musicKey = ((MusicVKey) result2.data).getKey();
                    musicRealUrlService.pendingName = ((MusicVKey) result2.data).getPlayHost();
                    ParamMap paramMap2 = new ParamMap(0);
                    if (((MusicVKey) result2.data).getHeaders() != null) {
                        for (MusicKey musicKey2 : (List<MusicKey>) ((MusicVKey) result2.data).getHeaders()) {
                            paramMap2.put(musicKey2.getKey(), musicKey2.getValue());
                        }
                    }
                    return HmacEngine.getClient().createApiProxy().requestRaw(paramMap2, ((MusicVKey) result2.data).getUrl());
                }
                throw new Exception("load fail");
        }
    }

    /**
     * Ignores kind; target must be an EndIconLayout, and the end icon's current content
     * description is applied again through FileUtils.setDescription.
     */
    @Override
    public void updateToggleDescription() {
        CheckableImageButton checkableImageButton = ((EndIconLayout) this.target).endIconView;
        FileUtils.setDescription(checkableImageButton, checkableImageButton.getContentDescription());
    }

    /**
     * Ignores kind and returns a 0/1 flag rather than a position. It returns 1 only when the
     * entry's name equals either the list state's keyName or KeyUtil.keyName of it, and
     * matches(listState, false) also holds. For example, a name match with a failed matches call
     * gives 0.
     */
    @Override
    public int indexOf(Object obj) {
        ListState listState = (ListState) this.target;
        Entry entry = (Entry) obj;
        return ((entry.name.equals(listState.keyName) || entry.name.equals(KeyUtil.keyName(listState))) && entry.matches(listState, false)) ? 1 : 0;
    }

    /**
     * Routes a payment result by kind: 14 goes to a PaymentResultCallback, 15 to the launcher view
     * model, 16 to the payment-methods screen, 25 to the 3DS2 activity's static handler, and any
     * other kind to the browser launcher activity. In each case obj is cast to the type that
     * receiver takes.
     */
    @Override
    public void dispatchResult(Object obj) {
        switch (this.kind) {
            case 14:
                ((PaymentLauncher.PaymentResultCallback) this.target).onPaymentResult((PaymentResult) obj);
                return;
            case 15:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
            case 16:
                ((PaymentMethodsActivity) this.target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                return;
            case 25:
                Stripe3ds2TransactionActivity.o0((Stripe3ds2TransactionActivity) this.target, (PaymentFlowResult.Unvalidated) obj);
                return;
            default:
                StripeBrowserLauncherActivity.o0((StripeBrowserLauncherActivity) this.target, (BrowserResult) obj);
                return;
        }
    }

    /**
     * Ignores kind; target must be a Context. The File only names lottie_network_cache under its
     * cache directory and does not create it on disk.
     */
    @Override
    public File getLottieCacheDir() {
        return new File(((Context) this.target).getCacheDir(), "lottie_network_cache");
    }

    /**
     * Ignores kind and cancels the target operation when the cancellation signal fires.
     */
    @Override
    public void onCancel() {
        ((SpecialEffectsOperation) this.target).cancel();
    }

    /**
     * Both branches return the insets they received unchanged, so nothing is consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        switch (this.kind) {
            // Sets the target view's top and bottom padding to the system window insets and its
            // left and right padding to zero, replacing any padding the view had before.
            case 0:
                View view2 = (View) this.target;
                int z = H5PayActivity.p;
                view2.setPadding(0, insetsCompat.getSystemWindowInsetTop(), 0, insetsCompat.getSystemWindowInsetBottom());
                return insetsCompat;
            // Builds start and end InsetBoxes from the snapshot for two inset type masks. They are
            // stored on the InsetState only when either one differs from the stored pair, so
            // repeated identical insets skip the item walk.
            default:
                InsetState insetState = (InsetState) this.target;
                ArrayList arrayList = insetState.items;
                InsetsSnapshot insetsSnapshot = new InsetsSnapshot(insetsCompat);
                InsetBox of = InsetBox.of(insetsSnapshot.getStart(519), insetsSnapshot.getStart(64));
                InsetBox of2 = InsetBox.of(insetsSnapshot.getEnd(519), insetsSnapshot.getEnd(64));
                if (!of.equals(insetState.first) || !of2.equals(insetState.second)) {
                    insetState.first = of;
                    insetState.second = of2;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList arrayList2 = ((Item) arrayList.get(size)).children;
                        int size2 = arrayList2.size() - 1;
                        if (size2 >= 0) {
                            throw Strings.indexOutOfBounds(size2, arrayList2);
                        }
                    }
                }
                return insetsCompat;
        }
    }
}
