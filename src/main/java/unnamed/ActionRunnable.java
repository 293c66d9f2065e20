/*
 * Runs one deferred action chosen by an integer kind against an untyped target, so a single
 * Runnable type can be posted to views, handlers, executors or animation frames. run() switches on
 * kind, casts target to the type that case needs and acts on it, so the target's type must match
 * the kind or the cast throws ClassCastException. Kinds 3 and 28 repost this same instance with
 * postOnAnimation, so they repeat frame by frame until their own state says stop.
 * readInvalidatedIds is a helper used only by kind 26, which calls it with or without a
 * surrounding transaction. Any kind that is not 0 to 28 falls through to the default branch, which
 * finishes a LanguageActivity and kills the process.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardActivity;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;
import vip.invit.anna.mvp.ui.CardMoreActivity;
import vip.invit.anna.mvp.ui.EmailLoginActivity;
import vip.invit.anna.mvp.ui.FeedbackActivity;
import vip.invit.anna.mvp.ui.ForgetPasswordActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.LanguageActivity;
import vip.invit.anna.mvp.ui.MainActivity;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and {@code target} is its subject.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 to 28 each have a case, and every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * The subject of the action; each case casts it to its own type, so it must match kind.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Collects the first column of every row in the modification log whose invalidated flag is 1,
     * and triggers refreshTables on the tracker's refresher when at least one row was found. An
     * empty set means nothing changed and no refresh is requested. Kind 26 calls this with the
     * tracker's read lock held.
     */
    public HashSet readInvalidatedIds() {
        HashSet result = new HashSet();
        Cursor cursor = ((TableChangeTracker) this.target).database.i(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3));
        try {
            while (cursor.moveToNext()) {
                result.add(cursor.getInt(0));
            }
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        if (!result.isEmpty()) {
            ((TableChangeTracker) this.target).refresher.refreshTables();
        }
        return result;
    }

    @Override
    public final void run() {
        // Each case ends with return or loops forever, so no case falls through into the next.
        switch (this.kind) {
            // Asks the activity's presenter to load the user info again.
            case 0:
                ((AccountPresenter) ((AccountActivity) this.target).presenter).fetchUserInfo();
                return;
            case 1:
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                // Returns only when interrupted. Each reference is cleaned as it is dequeued, so
                // this blocks its thread until then. An interrupt is re-asserted and the loop ends.
                while (true) {
                    try {
                        cleaner.cleanup((ReferenceEntry) ((ReferenceQueue) cleaner.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                // Re-dispatches the last stored motion event, so the view can refresh its pointer
                // state after a delay.
                AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                // Drops any other pending post of this runnable so the re-dispatch happens once
                // per schedule.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.m0;
                if (motionEvent != null) {
                    // tool type 3 is a mouse, which also ends on ACTION_HOVER_EXIT
                    boolean isMouseEvent = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // A mouse event is skipped when its action is 10 or 1; any other tool type is
                    // skipped only when its action is 1. So an event that already ended is not
                    // replayed.
                    if (isMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        // Actions 7 and 9 are replayed as type 7, and every other action as type
                        // 2.
                        androidComposeView.w(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7,
                                androidComposeView.n0, false);
                    }
                }
                return;
            case 3:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                ScrollableView scrollView = autoScroller.view;
                ScrollRamp ramp = autoScroller.ramp;
                // Auto-scroll step: nothing happens unless running is set, and each step that
                // scrolls reposts this runnable for the next frame.
                if (autoScroller.running) {
                    // The first frame after a start resets the ramp: the start time and hold end
                    // become now, releaseStart is -1 (no release yet), and the sustain level is
                    // 0.5.
                    if (autoScroller.starting) {
                        autoScroller.starting = false;
                        long startTime = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.releaseStart = -1L;
                        ramp.holdEnd = startTime;
                        ramp.sustainLevel = 0.5f;
                    }
                    // Scrolling continues while no release has begun or the release window
                    // (releaseStart plus releaseDuration) has not yet passed; otherwise running is
                    // cleared and no frame is reposted.
                    if (ramp.releaseStart <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.releaseStart + ramp.releaseDuration) {
                        if (autoScroller.isActive()) {
                            // A pending cancel is sent once as a synthetic touch event at the
                            // current uptime, so the view drops its own touch handling before
                            // being scrolled; the event is recycled after use.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                scrollView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // holdEnd stays 0 only if start() never ran, which is reported through
                            // StateChecks.fail instead of scrolling.
                            if (ramp.holdEnd != 0) {
                                long animationTime = AnimationUtils.currentAnimationTimeMillis();
                                float gain = ramp.gainAt(animationTime);
                                long elapsed = animationTime - ramp.holdEnd;
                                // holdEnd becomes the time of this frame, so the next frame
                                // measures only its own elapsed time.
                                ramp.holdEnd = animationTime;
                                // The factor 4g(1-g) is 0 at gain 0 and 1 and peaks at 1 when gain
                                // is 0.5. Example: gain 0.5, 16 ms since the last frame and
                                // endLevel 10 give 16 * 1 * 10 = 160 pixels.
                                int scrollDelta = (int) (elapsed * (gain * 4.0f + -4.0f * gain * gain) * ramp.endLevel);
                                autoScroller.listScroller.scrollListBy(scrollDelta);
                                WeakHashMap animatorMap = ViewCompatStore.animatorMap;
                                // Reposting this same instance makes the scroll repeat each
                                // animation frame until one of the stop conditions clears running.
                                scrollView.postOnAnimation(this);
                                return;
                            }
                            StateChecks.fail("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        // The scroller is no longer active, so scrolling stops without reposting.
                        autoScroller.running = false;
                        return;
                    }
                    autoScroller.running = false;
                    return;
                }
                return;
            case 4:
                SheetSettler sheetSettler = (SheetSettler) this.target;
                // Clearing pending lets a new settle step be posted.
                sheetSettler.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) sheetSettler.sheet;
                SettleWithSpring settleWithSpring = sheetSettler.dragHelper;
                // While the drag helper is still settling, settle is called again with the same
                // target state, which continues the settle; once it finishes, a sheet still in
                // state 2 is moved to settleState.
                if (settleWithSpring != null && settleWithSpring.continueSettling()) {
                    sheetSettler.settle(sheetSettler.settleState);
                } else if (behavior.getState() == 2) {
                    behavior.setState(sheetSettler.settleState);
                }
                return;
            case 5:
                CardActivity cardActivity = (CardActivity) this.target;
                // Shows a confirm dialog with the star tip and OK/Cancel labels; its callback is
                // built around this runnable.
                ConfirmDialog confirmDialog = new ConfirmDialog(cardActivity);
                confirmDialog.message = cardActivity.getString(R.string.text_give_star_tip);
                confirmDialog.positiveText = cardActivity.getString(R.string.ok);
                confirmDialog.negativeText = cardActivity.getString(R.string.cancel);
                confirmDialog.callback = new DelegatingAdapter2(8, this);
                confirmDialog.show();
                return;
            case 6:
                // Hides the tip view and stops its animation; a missing view is skipped and any
                // exception is swallowed, so a torn-down activity does not crash here.
                CardDesignActivity cardDesignActivity = (CardDesignActivity) ((ScrollListenerDispatcher) this.target).target;
                try {
                    View textTipView = cardDesignActivity.tipImageView;
                    if (textTipView != null) {
                        textTipView.clearAnimation();
                        cardDesignActivity.tipImageView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 7:
                // Same steps as kind 6, reached through a different kind value.
                CardDesignActivity cardDesignActivity2 = (CardDesignActivity) ((ScrollListenerDispatcher) this.target).target;
                try {
                    View textTipView2 = cardDesignActivity2.tipImageView;
                    if (textTipView2 != null) {
                        textTipView2.clearAnimation();
                        cardDesignActivity2.tipImageView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 8:
                // Sizes the card view to the largest 9:16 portrait box that fits the screen width
                // and the background height minus 30 dp.
                CardDesignTextActivity textActivity = ((CardDesignTextConsumer) this.target).activity;
                try {
                    int screenWidth = DpUtil.screenWidth();
                    int height = textActivity.bgView.getHeight() - DpUtil.dpToPx(30.0f);
                    int fullHeight = (screenWidth * 16) / 9;
                    // Example: width 1080 and height 1910 give fullHeight 1920, which is too tall,
                    // so width becomes 1910 * 9 / 16 = 1074 and height stays 1910; otherwise
                    // height is cut to fullHeight and the full width is kept.
                    if (fullHeight > height) {
                        screenWidth = (height * 9) / 16;
                    } else {
                        height = fullHeight;
                    }
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textActivity.cardView.getLayoutParams();
                    layoutParams.width = screenWidth;
                    layoutParams.height = height;
                    textActivity.cardView.setLayoutParams(layoutParams);
                    // The item width is set along with the layout params so the card pages use the
                    // same width as the container.
                    textActivity.cardView.setItemWidth(screenWidth);
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 9:
                int screenWidth2 = DpUtil.screenWidth();
                CardDesignTextActivity2 textActivity2 = (CardDesignTextActivity2) this.target;
                int availableHeight = textActivity2.bgView.getMeasuredHeight() - DpUtil.dpToPx(30.0f);
                // Example: width 1080 and a measured height of 1910 give 1920 > 1910, so itemWidth
                // is 1910 * 9 / 16 = 1074; otherwise the screen width is used.
                int itemWidth = screenWidth2 * 16 / 9 > availableHeight ? availableHeight * 9 / 16 : screenWidth2;
                ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) textActivity2.cardPageView.getLayoutParams();
                layoutParams2.width = 320;
                layoutParams2.height = 569;
                textActivity2.cardPageView.setLayoutParams(layoutParams2);
                textActivity2.cardPageView.setItemWidth(itemWidth);
                return;
            case 10:
                // exports the guest list of the current card
                okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
                Class<okhttp3.MediaType> mediaTypeCompanion = okhttp3.MediaType.class;
                okhttp3.MediaType jsonMediaType = null;
                try {
                    // If parsing the type fails, jsonMediaType stays null and the body is created
                    // with a null media type.
                    jsonMediaType = okhttp3.MediaType.get("application/json; charset=utf-8");
                } catch (IllegalArgumentException e3) {
                }
                CardMoreActivity cardMoreActivity = (CardMoreActivity) this.target;
                // The request body is {"card_id": <card id>, "status": 0}.
                com.google.gson.JsonObject params = new com.google.gson.JsonObject();
                com.google.gson.JsonObject members = params;
                Integer cardId = cardMoreActivity.card.getId();
                members.add("card_id", new com.google.gson.JsonPrimitive(cardId));
                Integer status = 0;
                members.add("status", new com.google.gson.JsonPrimitive(status));
                okhttp3.RequestBody body = okhttp3.RequestBody.create(jsonMediaType, params.toString());
                String url = HmacEngine.getLoginHost() + "/v3/export/card-guest";
                // The stored token defaults to the empty string, which later means no token header
                // is sent.
                String token = (String) PrefsUtil.get(CardApp.instance, "card_user", "token", "");
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.header("device", "android");
                String language = (String) PrefsUtil.get(CardApp.instance, "album_other", "current_language", "");
                // A stored language wins; the device-country fallback is used only while none is
                // saved.
                if (TextUtils.isEmpty(language)) {
                    // no language chosen yet: derive it from the device country
                    switch (LocaleList.getDefault().get(0).getCountry().toUpperCase()) {
                        case "CN":
                            language = "zh";
                            break;
                        case "HK":
                        case "MO":
                        case "TW":
                            language = "tw";
                            break;
                        case "JP":
                            language = "ja";
                            break;
                        case "KR":
                            language = "ko";
                            break;
                        case "RU":
                            language = "ru";
                            break;
                        default:
                            language = "en";
                            break;
                    }
                }
                requestBuilder.header("language", language);
                requestBuilder.header("version", "4.5.6");
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                // The stored user JSON defaults to an empty object, so parsing still yields a User
                // when none is saved.
                String userJson = (String) PrefsUtil.get(CardApp.instance, "card_user", "user", "{}");
                User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(), userJson);
                String agent = "Country(first=" + (String) PrefsUtil.get(CardApp.instance, "album", "origin_country", "");
                // Builds "Country(first=<origin>;server=<server>;local=<country>)", leaving out
                // the server part when the user's server is the empty string. Example: origin US,
                // empty server and device country US give "Country(first=US;local=US)".
                requestBuilder.header("User-Agent",
                        StringUtils.builderOf(!"".equals(user.getServer())
                                ? StringUtils.builderOf(agent, ";server=").append(user.getServer()).toString() : agent,
                                ";local=").append(LocaleList.getDefault().get(0).getCountry()).toString().concat(")"));
                if (!token.equals("")) {
                    requestBuilder.header("token", token);
                }
                requestBuilder.url(url);
                requestBuilder.method("POST", body);
                okhttp3.Request request = requestBuilder.build();
                try {
                    // execute() is OkHttp's blocking call, so this case blocks the thread it runs
                    // on until the response or an IOException arrives.
                    okhttp3.Response response = httpClient.newCall(request).execute();
                    // A successful response is handed to the activity to save the file; any other
                    // status posts an event with an empty message on the shared bus.
                    if (response.isSuccessful()) {
                        cardMoreActivity.saveGuestFile(response);
                    } else {
                        SharedCaches.cache.post(new BusEvent(""));
                    }
                    // The response is closed after saveGuestFile has consumed it.
                    response.close();
                } catch (IOException e4) {
                    // Network failures are only printed; no event is posted for them.
                    e4.printStackTrace();
                }
                return;
            case 11:
                BoundArgs boundArgs = (BoundArgs) this.target;
                // Kinds 11 and 12 do the same thing: the bound source and value are handed to
                // ArgsDispatcher.apply.
                ArgsDispatcher.apply(boundArgs.source, boundArgs.value);
                return;
            case 12:
                BoundArgs boundArgs2 = (BoundArgs) this.target;
                ArgsDispatcher.apply(boundArgs2.source, boundArgs2.value);
                return;
            case 13:
                try {
                    ((ComponentActivity) this.target).onBackPressed();
                } catch (IllegalStateException ex) {
                    // Only these two exact messages are ignored, which covers a back press
                    // arriving after state was saved or after the fragment host is gone; any other
                    // exception is rethrown.
                    if (!TextUtils.equals(ex.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw ex;
                    }
                } catch (NullPointerException ex) {
                    if (!TextUtils.equals(ex.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw ex;
                    }
                }
                return;
            case 14:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // Runs the wrapped worker named in the input data only after its constraints are
                // checked, and reports the result through worker.o.
                String className = worker.getInputData()
                        .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                // An empty or missing class name ends the work as a failure right away.
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.q, "No worker to delegate to.");
                    worker.o.j(new FailureResult());
                } else if ((worker.p = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.i)) == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.q, "No worker to delegate to.");
                    worker.o.j(new FailureResult());
                } else {
                    WorkSpecEntry workSpec = WorkManagerCore.getInstance(worker.getApplicationContext()).workDatabase.n()
                            .o(worker.getId().toString());
                    // Without a stored work spec for this id there are no constraints to check, so
                    // the work fails.
                    if (workSpec == null) {
                        worker.o.j(new FailureResult());
                    } else {
                        ConstraintsTracker constraintsTracker = new ConstraintsTracker(worker.getApplicationContext(),
                                worker.getTaskExecutor(), worker);
                        // The tracker is given just this one spec so that areConstraintsMet
                        // answers for this worker's id.
                        constraintsTracker.replace(Collections.singletonList(workSpec));
                        if (constraintsTracker.areConstraintsMet(worker.getId().toString())) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.q,
                                    Strings.join("Constraints met for delegate ", className));
                            try {
                                com.google.common.util.concurrent.ListenableFuture result = worker.p.startWork();
                                // The delegate's future is watched on the background executor; the
                                // listener gets the worker and the future.
                                result.addListener(new MultiTaskRunnable(8, worker, result, false), worker.getBackgroundExecutor());
                            } catch (Throwable throwable) {
                                Throwable[] causes = {throwable};
                                WorkLogger logger = WorkLogger.get();
                                String tag = ConstraintTrackingWorker.q;
                                logger.debug(tag, Strings.concat("Delegated worker ", className, " threw exception in startWork."), causes);
                                // Under the worker's lock, flag n decides whether a throwing
                                // delegate is retried or failed.
                                synchronized (worker.m) {
                                    if (worker.n) {
                                        WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        worker.o.j(new RetryResult());
                                    } else {
                                        worker.o.j(new FailureResult());
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints request a retry instead of failing.
                            WorkLogger.get().debug(ConstraintTrackingWorker.q,
                                    Strings.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                            worker.o.j(new RetryResult());
                        }
                    }
                }
                return;
            case 15:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                // Runs the fragment's dismiss handling only while a dialog exists.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 16:
                ScrollableView dropDownView = (ScrollableView) this.target;
                // Clearing the stored runnable before refreshing the drawable state lets a new
                // hover callback be scheduled later.
                dropDownView.hoverRunnable = null;
                dropDownView.drawableStateChanged();
                return;
            case 17:
                ((EmailLoginActivity) this.target).finish();
                return;
            case 18:
                // Lazily creates the shared value under its lock, so concurrent runs create it
                // once and later runs leave it unchanged.
                LazyProvider lazyProvider = LazyProvider.INSTANCE;
                Context context = (Context) this.target;
                synchronized (lazyProvider.lock) {
                    if (lazyProvider.value == null) {
                        lazyProvider.value = lazyProvider.create(context);
                    }
                }
                return;
            case 19:
                // Fades the animated value back to 0 over 500 ms: state 1 cancels the running
                // animator first, state 2 starts the fade directly, and any other state does
                // nothing.
                AnimationController controller = (AnimationController) this.target;
                ValueAnimator valueAnimator = controller.valueAnimator;
                int animState = controller.state;
                if (animState != 1) {
                    if (animState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State 3 is set before starting, so a second run while fading returns early.
                controller.state = 3;
                // Starting from the current animated value keeps the fade from jumping.
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 20:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                // When thumbnails exist, the number of uploaded photo keys must equal
                // photos.size() - 1; for example 4 photos need exactly 3 keys, otherwise the
                // dialog is closed and an upload failure toast is shown.
                if (feedbackActivity.thumbnails.size() != 0 && feedbackActivity.uploadPhotos.size() != feedbackActivity.photos.size() - 1) {
                    feedbackActivity.dismissDialog();
                    ToastUtils.show(feedbackActivity.getString(R.string.text_upload_fail));
                    return;
                }
                FeedbackPresenter feedbackPresenter = (FeedbackPresenter) feedbackActivity.presenter;
                String email = feedbackActivity.emailEdit.getText().toString();
                String content = feedbackActivity.problemEdit.getText().toString();
                FeedbackModel feedbackModel = (FeedbackModel) feedbackPresenter.model;
                TypedCallback callback = new TypedCallback(feedbackPresenter, 1);
                User currentUser = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(),
                        (String) PrefsUtil.get(CardApp.instance, "card_user", "user", "{}"));
                if (currentUser.getIsVip() == 1) {
                    System.currentTimeMillis();
                }
                // device_info carries the SDK level and upper-case brand, for example
                // "android33;SAMSUNG", plus the serial number from DeviceIds.
                String brand = Build.BRAND.toUpperCase();
                HashMap feedbackParams = MapBuilder.of("email", email, "content", content);
                HashMap deviceInfo = new HashMap();
                deviceInfo.put("device", "android" + Build.VERSION.SDK_INT + ";" + brand);
                deviceInfo.put("device_sn", DeviceIds.getSerialNumber());
                HashMap userInfo = new HashMap();
                // The VIP expiry is stored in seconds and converted to milliseconds before
                // formatting.
                userInfo.put("vip", ToastUtils.formatTime(currentUser.getVipExp() * 1000L));
                StringBuilder langBuilder = new StringBuilder().append(CardApp.instance.getCurrentLanguage()).append("-");
                Locale locale = CardApp.instance.getResources().getConfiguration().getLocales().get(0);
                // lang is the app language joined with the first locale's country, for example
                // "en-US"; a null locale leaves only "en-".
                userInfo.put("lang", langBuilder.append(locale != null ? locale.getCountry() : "").toString());
                // first non-loopback IPv4 address of this device
                String hostAddress = "";
                // Returns at the first non-loopback IPv4 address; with none found, or on a
                // SocketException, ip stays the empty string.
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    search:
                    while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                                hostAddress = address.getHostAddress();
                                break search;
                            }
                        }
                    }
                } catch (SocketException e) {
                    Log.e("localdev", "获取本地ip地址失败");
                    e.printStackTrace();
                }
                userInfo.put("ip", hostAddress);
                userInfo.put("social", currentUser.getSocial());
                feedbackParams.put("device_info", deviceInfo);
                feedbackParams.put("user_info", userInfo);
                // The storage keys of the photos uploaded just before, so the feedback names them.
                feedbackParams.put("images", new ArrayList(feedbackActivity.uploadPhotos));
                // The signature is computed from the same seconds-based timestamp that is sent
                // beside it, so both must come from this one value.
                long timestamp = System.currentTimeMillis() / 1000L;
                String signature = SignUtils.generateSign(timestamp);
                Observable<Result<Object>> feedbackCall = HmacEngine.getClient().createApiProxy().submitFeedback("" + timestamp, signature, feedbackParams);
                Scheduler uiScheduler = AndroidSchedulers.mainThread();
                Observable stream = feedbackCall;
                Scheduler ioScheduler = Schedulers.io();
                // The request runs and unsubscribes on the IO scheduler, and results arrive on the
                // main thread at the callback.
                Observable subscribed = stream.subscribeOn(ioScheduler);
                subscribed.unsubscribeOn(ioScheduler).observeOn(uiScheduler).subscribeWith(callback);
                // The presenter tracks the callback so its subscription can be disposed with the
                // presenter.
                feedbackPresenter.track(callback);
                return;
            case 21:
                IgnoreNpeArrayAdapter ignoreNpeArrayAdapter = (IgnoreNpeArrayAdapter) this.target;
                DisposableHandle disposable = ignoreNpeArrayAdapter.cachedFilter;
                try {
                    // The cached handle is disposed in finally, so it is released even if the
                    // listener throws.
                    ignoreNpeArrayAdapter.listener.onSequenceDone();
                    return;
                } finally {
                    disposable.dispose();
                }
            case 22:
                ServerRequest serverRequest = (ServerRequest) this.target;
                // Cancels the request's underlying task.
                serverRequest.task.cancel();
                return;
            case 23:
                ((ForgetPasswordActivity) this.target).finish();
                return;
            case 24:
                ((androidx.fragment.app.Fragment) this.target).startPostponedEnterTransition();
                return;
            case 25:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 26:
                TableChangeTracker changeTracker = (TableChangeTracker) this.target;
                // The read lock is held for the whole check and read, and released in finally even
                // on early return or error.
                Lock readLock = changeTracker.database.h.readLock();
                Set invalidatedIds = null;
                try {
                    readLock.lock();
                    // The refresh goes ahead only if the tracker is initialized, a refresh is
                    // pending (the compareAndSet consumes the flag so only one run handles it),
                    // and the database is not inside a transaction.
                    if (!changeTracker.isInitialized()) {
                        return;
                    }
                    if (!changeTracker.pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    if (((SQLiteDatabase) changeTracker.database.c.w().delegate).inTransaction()) {
                        return;
                    }
                    WorkDatabase workDatabase = changeTracker.database;
                    // When flag f is set, the read happens inside its own transaction on the
                    // database handle and is marked successful before it ends; otherwise it reads
                    // directly.
                    if (!workDatabase.f) {
                        invalidatedIds = readInvalidatedIds();
                    } else {
                        SqliteDatabaseHandle dbHandle = workDatabase.c.w();
                        dbHandle.beginTransaction();
                        try {
                            invalidatedIds = readInvalidatedIds();
                            dbHandle.setTransactionSuccessful();
                        } finally {
                            dbHandle.endTransaction();
                        }
                    }
                } catch (IllegalStateException | SQLiteException e5) {
                    // A closed or failing database is logged and leaves invalidatedIds null, so no
                    // observers are visited.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e5);
                } finally {
                    readLock.unlock();
                }
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (changeTracker.observers) {
                        ObserverIterator observerIterator = (ObserverIterator) changeTracker.observers.iterator();
                        if (observerIterator.hasNext()) {
                            TableObserverEntry observerEntry = (TableObserverEntry) ((Map.Entry) observerIterator.next()).getValue();
                            throw new NullPointerException();
                        }
                    }
                }
                return;
            case 27:
                InviteGuestActivity inviteGuestActivity = (InviteGuestActivity) this.target;
                ArrayList guests = inviteGuestActivity.guestList;
                int guestCount;
                try {
                    // Removes the guest at deletePosition only when it is a valid index, so a
                    // stale or -1 position changes nothing.
                    int deletePosition = inviteGuestActivity.deletePosition;
                    if (deletePosition >= 0 && deletePosition < guests.size()) {
                        guests.remove(inviteGuestActivity.deletePosition);
                        inviteGuestActivity.guestAdapter.notifyDataSetChanged();
                    }
                    guestCount = guests.size();
                } catch (Exception ignored) {
                    return;
                }
                View contentView = inviteGuestActivity.bounceScrollView;
                // The list view is hidden when no guests remain and shown otherwise.
                if (guestCount == 0) {
                    try {
                        contentView.setVisibility(View.GONE);
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        contentView.setVisibility(View.VISIBLE);
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 28:
                DragScrollHelper dragScrollHelper = (DragScrollHelper) this.target;
                ItemTouchCallback itemTouchCallback = dragScrollHelper.callback;
                // Drag auto-scroll step: it runs only while a holder is selected, and
                // scrollDuration counts from the first frame that scrolled (0 before that).
                if (dragScrollHelper.selectedHolder != null) {
                    long now = System.currentTimeMillis();
                    long scrollStart = dragScrollHelper.dragScrollStart;
                    long scrollDuration = scrollStart != Long.MIN_VALUE ? now - scrollStart : 0L;
                    RecyclerView.LayoutManager layoutManager = dragScrollHelper.recyclerView.getLayoutManager();
                    Rect tmpRect = dragScrollHelper.tmpRect;
                    if (tmpRect == null) {
                        tmpRect = new Rect();
                        dragScrollHelper.tmpRect = tmpRect;
                    }
                    View itemView = dragScrollHelper.selectedHolder.itemView;
                    RecyclerView ownerView = dragScrollHelper.recyclerView;
                    // Without a RecyclerView the decoration insets are taken as zero.
                    if (ownerView == null) {
                        tmpRect.set(0, 0, 0, 0);
                    } else {
                        layoutManager.calculateItemDecorationsForChild(itemView, tmpRect);
                    }
                    int scrollX;
                    // scrollX is how far the dragged item passes the left or right padded edge.
                    // Example: initialX 100 and dX -150 give left -50, which stays -50 with no
                    // insets or padding.
                    if (layoutManager.canScrollHorizontally()) {
                        int left = (int) (dragScrollHelper.initialX + dragScrollHelper.dX);
                        scrollX = left - dragScrollHelper.tmpRect.left - dragScrollHelper.recyclerView.getPaddingLeft();
                        float dX = dragScrollHelper.dX;
                        if (!(dX < 0.0f) || scrollX >= 0) {
                            if (!(dX > 0.0f)) {
                                scrollX = 0;
                            } else {
                                // Example for a rightward drag: item width 200, left 900, list
                                // width 1080 and no padding give 200 + 900 - 1080 = 20, so scrollX
                                // is 20; a result of 0 or less becomes 0.
                                scrollX = dragScrollHelper.selectedHolder.itemView.getWidth() + left + dragScrollHelper.tmpRect.right
                                        - (dragScrollHelper.recyclerView.getWidth() - dragScrollHelper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.canScrollVertically()) {
                        // The vertical overshoot works the same way against the top and bottom
                        // padded edges, and stays 0 when the item is inside them.
                        int top = (int) (dragScrollHelper.initialY + dragScrollHelper.dY);
                        int overshootY = top - dragScrollHelper.tmpRect.top - dragScrollHelper.recyclerView.getPaddingTop();
                        float dY = dragScrollHelper.dY;
                        if (!(dY < 0.0f) || overshootY >= 0) {
                            if (dY > 0.0f) {
                                overshootY = dragScrollHelper.selectedHolder.itemView.getHeight() + top + dragScrollHelper.tmpRect.bottom
                                        - (dragScrollHelper.recyclerView.getHeight() - dragScrollHelper.recyclerView.getPaddingBottom());
                                if (overshootY > 0) {
                                    scrollY = overshootY;
                                }
                            }
                        } else {
                            scrollY = overshootY;
                        }
                    }
                    // Non-zero overshoots go through the callback's interpolation with the item
                    // size, list size and scroll duration, so the speed can grow the longer the
                    // drag stays at an edge.
                    int dx = scrollX != 0
                            ? itemTouchCallback.interpolateOutOfBoundsScroll(dragScrollHelper.recyclerView,
                            dragScrollHelper.selectedHolder.itemView.getWidth(), scrollX,
                            dragScrollHelper.recyclerView.getWidth(), scrollDuration) : scrollX;
                    if (scrollY != 0) {
                        scrollY = itemTouchCallback.interpolateOutOfBoundsScroll(dragScrollHelper.recyclerView,
                                dragScrollHelper.selectedHolder.itemView.getHeight(), scrollY,
                                dragScrollHelper.recyclerView.getHeight(), scrollDuration);
                    }
                    // With no scroll needed the start time is reset, so the next edge hit starts
                    // counting again from 0.
                    if (dx == 0 && scrollY == 0) {
                        dragScrollHelper.dragScrollStart = Long.MIN_VALUE;
                    } else {
                        // The start time is set only on the first scrolling frame, which keeps
                        // scrollDuration growing while scrolling continues.
                        if (dragScrollHelper.dragScrollStart == Long.MIN_VALUE) {
                            dragScrollHelper.dragScrollStart = now;
                        }
                        dragScrollHelper.recyclerView.scrollBy(dx, scrollY);
                        RecyclerView.ViewHolder selected = dragScrollHelper.selectedHolder;
                        if (selected != null) {
                            // Selecting the holder again after scrollBy lets the helper update the
                            // dragged item for the new scroll position.
                            dragScrollHelper.selectHolder(selected);
                        }
                        dragScrollHelper.recyclerView.removeCallbacks(dragScrollHelper.scrollRunnable);
                        View scrollingView = dragScrollHelper.recyclerView;
                        WeakHashMap viewAnimatorMap = ViewCompatStore.animatorMap;
                        // Reposting this runnable repeats the scroll each frame while the item
                        // stays past an edge.
                        scrollingView.postOnAnimation(this);
                    }
                }
                return;
            default:
                // restarts the app so the new language takes effect
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                languageActivity.finish();
                Intent intent = new Intent(languageActivity, MainActivity.class);
                // The flags are set on the MainActivity intent before starting it.
                intent.setFlags(268468224);
                languageActivity.startActivity(intent);
                // Killing the process after starting MainActivity makes the next start run in a
                // fresh process.
                android.os.Process.killProcess(android.os.Process.myPid());
                return;
        }
    }
}
