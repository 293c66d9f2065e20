/*
 * Wraps many small deferred actions in one Runnable. The kind number chosen at construction picks
 * which branch of run executes, and target and payload hold the two objects that branch needs.
 * Most branches cast those objects to a screen, presenter, callback or future and pass a result to
 * it, such as an upload key, search results, a network response or a completed future. Kind 26
 * instead acts as the worker of a SequentialExecutor: it drains the executor's queue under the
 * queue lock and keeps the task currently running in payload, which toString reports. The casts in
 * each branch are unchecked, so a runnable built with the wrong objects for its kind fails with
 * ClassCastException when it runs.
 */
package unnamed;

import com.google.gson.Gson;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.SearchLocationBean;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.EditTextActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.LoginActivity;
import vip.invit.anna.mvp.ui.MoreLoginActivity;
import vip.invit.anna.mvp.ui.MusicListActivity;
import vip.invit.anna.mvp.ui.PayActivity;
import vip.invit.anna.mvp.ui.ReadPrivacyActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.ShareLastActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.WebMapSearchResultActivity;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch taken by run and toString. It is fixed at construction, and any value
     * without its own case falls to the default branch.
     */
    public final int kind;
    /**
     * The object a branch acts on, such as an activity, holder, callback or executor; the type
     * expected depends on kind.
     */
    public final Object target;
    /**
     * Data handed to the branch. It is not final because the kind 26 worker overwrites it with
     * each task it runs and clears it afterwards.
     */
    public Object payload;

    /**
     * Builds the worker for a SequentialExecutor. Payload starts null, so toString reports the
     * executor state until a task is taken.
     */
    public DispatchRunnable2(SequentialExecutor executor) {
        this.kind = 26;
        this.target = executor;
    }

    /**
     * The second argument is stored in payload and the third in target, so callers pass the data
     * before the object it is delivered to.
     */
    public DispatchRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = payload;
        this.payload = target;
    }

    /**
     * Here the second argument becomes target and the third becomes payload, the opposite order
     * from the three-argument form.
     */
    public DispatchRunnable2(int kind, Object unused, Object target, boolean notify) {
        this.kind = kind;
        this.target = unused;
        this.payload = target;
    }

    /**
     * Pairs a session with the completion callback it carries, read once here, so kind 5 can
     * execute the session and then notify that callback.
     */
    public DispatchRunnable2(FFmpegSession session) {
        this.kind = 5;
        this.payload = session;
        this.target = session.getCompleteCallback();
    }

    // Runs queued tasks until the queue is empty; restores the interrupt flag afterwards.
    public void drainQueue() {
        SequentialExecutor executor = (SequentialExecutor) this.target;
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                synchronized (executor.queue) {
                    // The running flag is claimed only on the first pass. If another worker
                    // already holds state 4, this one returns without touching the queue, so at
                    // most one drain runs per executor at a time.
                    if (!hasSetRunning) {
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        // Counts each worker start; state 4 is the value toString names RUNNING.
                        executor.workerRunCount++;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // The task is kept in payload so toString can show what is running. A null
                    // poll marks the executor idle (state 1) while the lock is still held, so
                    // state 4 is never left behind by a worker that has stopped.
                    this.payload = (Runnable) executor.queue.poll();
                    if (this.payload == null) {
                        executor.workerRunningState = 1;
                        return;
                    }
                }
                // Clearing the interrupt before each task keeps one task's interrupt from leaking
                // into the next. The flags are OR'd together and set again in the outer finally.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; an
                    // Error escapes to run, which resets the state.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Cleared even on failure so toString stops naming a task that has finished.
                    this.payload = null;
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ValueFuture callback = (ValueFuture) this.target;
                WatchedFuture future = (WatchedFuture) this.payload;
                // A failure the future can report without blocking is delivered first. Otherwise
                // getDone reads the result, and an ExecutionException is unwrapped to its cause so
                // the callback sees the original throwable.
                if (future instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    value = FutureHelper.getDone(future);
                } catch (ExecutionException ex) {
                    callback.onFailure(ex.getCause());
                    return;
                } catch (Throwable ex) {
                    callback.onFailure(ex);
                    return;
                }
                // Reached only when getDone returned normally, so the callback gets exactly one of
                // onSuccess or onFailure.
                callback.onSuccess(value);
                return;
            }
            case 1: {
                CustomItemAnimator animator = (CustomItemAnimator) this.target;
                ArrayList list = (ArrayList) this.payload;
                // Each change in this batch is animated, then the batch is emptied and removed
                // from mChangesList so it is not animated again.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    animator.animateChangeImpl((ItemChangeInfo) list.get(i));
                }
                list.clear();
                animator.mChangesList.remove(list);
                return;
            }
            case 2: {
                WebMapSearchResultActivity activity = (WebMapSearchResultActivity) ((ActivityHolder) this.target).activity;
                String json = (String) this.payload;
                // A null or empty response, a parse failure and an empty list all end in the same
                // toast.
                if (json != null && !TextUtils.isEmpty(json)) {
                    EditText searchEdit = activity.searchEdit;
                    // If the search box is blank by the time results arrive, the old rows are
                    // cleared and the response is ignored.
                    if (searchEdit != null && TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        activity.results.clear();
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        try {
                            activity.searchPending = false;
                            if (activity.results == null) {
                                activity.results = new ArrayList<>();
                            }
                            activity.results.clear();
                            activity.adapter.notifyDataSetChanged();
                            // Parsed as a list of SearchLocationBean through the type held by
                            // LocationListType.
                            List list = (List) new Gson().fromJson(json, new LocationListType().type);
                            if (list.size() == 0) {
                                ToastHelper.show("Address No Map Record");
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    // Entries without coordinates are skipped. For example, three
                                    // results where one has an empty lonlat give two rows, each a
                                    // map with name, address and lonlat keys.
                                    if (!TextUtils.isEmpty(((SearchLocationBean) list.get(i)).getLonlat())) {
                                        HashMap map = new HashMap<>();
                                        map.put("name", ((SearchLocationBean) list.get(i)).getName());
                                        map.put("address", ((SearchLocationBean) list.get(i)).getAddress());
                                        map.put("lonlat", ((SearchLocationBean) list.get(i)).getLonlat());
                                        activity.results.add(map);
                                    }
                                }
                                activity.adapter.notifyDataSetChanged();
                            }
                        } catch (Exception ignored) {
                            ToastHelper.show("Address No Map Record");
                        }
                    }
                } else {
                    ToastHelper.show("Address No Map Record");
                }
                return;
            }
            case 3: {
                ActionRequest request = (ActionRequest) this.payload;
                PopupHolder holder = (PopupHolder) this.target;
                PopupState state = holder.menu;
                // The mode-change callback runs before any popup is shown, whether or not the
                // anchor is still attached.
                if (state != null && state.callback != null) {
                    state.callback.onModeChange(state);
                }
                View anchorView = (View) holder.menuView;
                // A null window token means the menu view is not attached, so nothing is shown. A
                // request already showing is only recorded, and one without a listener is neither
                // shown nor recorded.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    if (!request.isShowing()) {
                        if (request.listener != null) {
                            request.showPopup(0, 0, false, false);
                            holder.overflowPopup = request;
                        }
                    } else {
                        holder.overflowPopup = request;
                    }
                }
                // Cleared on every path, so this pending request is not used again.
                holder.pendingOpen = null;
                return;
            }
            case 4:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.target);
                return;
            case 5: {
                FFmpegSession session = (FFmpegSession) this.payload;
                // Runs the session on the current thread, so the callback below sees the finished
                // session.
                FFmpegKitConfig.ffmpegExecute(session);
                FFmpegSessionCompleteCallback callback = (FFmpegSessionCompleteCallback) this.target;
                if (callback != null) {
                    try {
                        // An exception from the callback is logged under the ffmpeg-kit tag with
                        // its formatted trace and is not rethrown.
                        callback.apply(session);
                    } catch (Exception ex) {
                        Log.e("ffmpeg-kit", "Exception thrown inside session complete callback.".concat(ThrowableFormatter.format(ex)));
                    }
                }
                int logLevel = FFmpegKitConfig.getLogLevel();
                return;
            }
            case 6: {
                // If the put is interrupted, the item is not queued and the thread's interrupt
                // flag is set again for the caller.
                try {
                    ((TaskQueueHolder) this.target).queue.put((TaskItem) this.payload);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 7: {
                String url = (String) this.payload;
                // A non-empty key loads the page of the module at the adapter's current position,
                // with the path built as a slash plus the key; for example, "a.png" gives
                // "/a.png". Any exception, such as an index out of range, closes the dialog and
                // shows the upload-failure text.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        CardDesignActivity activity = ((CardHolder) this.target).activity;
                        ((CardPresenter) activity.presenter).loadCardPage("" + ((CardEditInfoModuleBean) activity.moduleList.get(activity.adapter.currentPosition)).getId(), "/" + url);
                        return;
                    } catch (Exception ignored) {
                        CardDesignActivity activity = ((CardHolder) this.target).activity;
                        activity.dismissDialog();
                        ToastHelper.show(activity.getString(R.string.text_upload_fail));
                    }
                } else {
                    CardDesignActivity activity = ((CardHolder) this.target).activity;
                    activity.dismissDialog();
                    // The trailing 0 marks an empty key and separates this failure from the others
                    // in the toast.
                    ToastHelper.show(activity.getString(R.string.text_upload_fail) + "0");
                }
                return;
            }
            case 8: {
                String text = (String) this.payload;
                CardDesignActivity activity = ((CardHolder) this.target).activity;
                try {
                    // The digit appended to the failure text identifies the path: 1 when loading
                    // the page throws, 2 for empty text, and 3 for an exception raised elsewhere
                    // in this block.
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            ((CardPresenter) activity.presenter).loadCardPage("" + ((CardEditInfoModuleBean) activity.moduleList.get(activity.adapter.currentPosition)).getId(), "/" + text);
                        } catch (Exception ignored) {
                            activity.dismissDialog();
                            ToastHelper.show(activity.getString(R.string.text_upload_fail) + "1");
                        }
                    } else {
                        activity.dismissDialog();
                        ToastHelper.show(activity.getString(R.string.text_upload_fail) + "2");
                    }
                } catch (Exception ignored) {
                    activity.dismissDialog();
                    ToastHelper.show(activity.getString(R.string.text_upload_fail) + "3");
                }
                return;
            }
            case 9: {
                ArrayList list = (ArrayList) this.payload;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ChangeHolder change = (ChangeHolder) list.get(i);
                    // Every change in the list receives the same task object and is applied with
                    // its own kind.
                    change.value = ((TaskHolder) this.target).task;
                    change.apply(change.kind, change.value);
                }
                return;
            }
            case 10:
                ((RemoteCallbackStub) this.target).delegate.deliver((Bundle) this.payload);
                return;
            case 11: {
                String title = (String) this.payload;
                EditTextActivity activity = (EditTextActivity) this.target;
                // The guest and add_guest inputs get the same single-line layout: a 64 dp box with
                // no vertical margins, gravity 16 (center vertical), the guest-name hint and
                // title, and the next button shown in place of the right button.
                if ("guest".equals(activity.inputType)) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.contentEdit.getLayoutParams();
                    lp.height = DpUtil.dp2px(64.0f);
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    activity.contentEdit.setLayoutParams(lp);
                    activity.contentEdit.setGravity(16);
                    activity.contentEdit.setHint(R.string.text_guest_name);
                    activity.titleView.setText(R.string.text_add_new_guest);
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.rightButton.setVisibility(View.GONE);
                } else if ("add_guest".equals(activity.inputType)) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) activity.contentEdit.getLayoutParams();
                    lp.height = DpUtil.dp2px(64.0f);
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    activity.contentEdit.setLayoutParams(lp);
                    activity.contentEdit.setGravity(16);
                    activity.contentEdit.setHint(R.string.text_guest_name);
                    activity.titleView.setText(R.string.text_add_new_guest);
                    activity.nextButton.setVisibility(View.VISIBLE);
                    activity.rightButton.setVisibility(View.GONE);
                }
                // Existing text is filled in with carriage returns turned into newlines. The
                // replacement keeps the length, so the cursor lands at the end.
                if (!TextUtils.isEmpty(activity.contentText)) {
                    activity.contentEdit.setText(activity.contentText.replace("\r", "\n"));
                    activity.contentEdit.setSelection(activity.contentText.length());
                }
                // A non-empty title from payload overrides any title set above.
                if (!TextUtils.isEmpty(title)) {
                    activity.titleView.setText(title);
                }
                return;
            }
            case 12: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                Job job = (Job) this.payload;
                // Locks are taken job first, then dispatcher; taking the same two in the other
                // order elsewhere could deadlock.
                job.verifier.verify();
                synchronized (job.lock) {
                    synchronized (dispatcher) {
                        // The result is delivered only if this job is still registered under the
                        // direct-executor key. The resource is acquired before the callback and
                        // the registration is removed after it, while decrementPending runs in
                        // either case. A throwable from onResult is wrapped and rethrown, which
                        // skips both the removal and the decrement.
                        if (dispatcher.callbacks.entries.contains(new JobKey((Job) this.payload, DirectExecutor.INSTANCE))) {
                            dispatcher.resource.acquire();
                            try {
                                job.onResult(dispatcher.resource, dispatcher.dataSource);
                            } catch (Throwable t) {
                                throw new CallbackFailedException(t);
                            }
                            ((Dispatcher) this.target).removeCallback((Job) this.payload);
                        }
                        ((Dispatcher) this.target).decrementPending();
                    }
                }
                return;
            }
            case 13: {
                AppState appState = AppState.getInstance();
                ThreadCheck.check();
                // Records the first frame and marks the state done, then detaches the draw
                // listener held in payload and drops the remaining listeners.
                appState.firstFrameDrawn.set(true);
                ((DrawListenerHolder) this.target).state.done = true;
                ((DrawListenerHolder) this.target).view.getViewTreeObserver().removeOnDrawListener((DrawListenerHolder) this.payload);
                ((DrawListenerHolder) this.target).state.listeners.clear();
                return;
            }
            case 14:
                ((ListenerHolder) this.target).dispatcher.dispatch(this.payload);
                return;
            case 15:
                ((Subscriber) this.payload).onEvent((Event) this.target, kotlin.Unit.INSTANCE);
                return;
            case 16: {
                String image = (String) this.payload;
                boolean empty = TextUtils.isEmpty(image);
                ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) ((ListenerAdapter) this.target).target;
                // A non-empty image key marks the cover ready and finishes with it; an empty one
                // closes the dialog and shows failure code 1.
                if (!empty) {
                    activity.isCoverReady = true;
                    activity.finishWithResult(image);
                } else {
                    activity.dismissDialog();
                    ToastHelper.show(activity.getString(R.string.text_upload_fail) + "1");
                }
                return;
            }
            case 17: {
                String videoPath = (String) this.payload;
                boolean empty = TextUtils.isEmpty(videoPath);
                ImageAndVideoDealActivity activity = (ImageAndVideoDealActivity) this.target;
                // A non-empty path switches to video mode and stores the joined key before
                // finishing; an empty one shows failure code 4.
                if (!empty) {
                    activity.isVideoMode = true;
                    activity.videoKey = CssSizeUtil.join("/", videoPath);
                    activity.finishWithResult(videoPath);
                } else {
                    activity.dismissDialog();
                    ToastHelper.show(activity.getString(R.string.text_upload_fail) + "4");
                }
                return;
            }
            case 18:
                Coroutines.intercepted((SuspendedTask) this.payload).resumeWith(Assertions.failure((Throwable) this.target));
                return;
            case 19: {
                LoginPresenter loginPresenter = (LoginPresenter) ((MoreLoginActivity) this.target).presenter;
                loginPresenter.login(((StringHolder) this.payload).text);
                return;
            }
            case 20: {
                MusicAdapter adapter = ((MusicListActivity) this.target).musicAdapter;
                adapter.isPlaying = false;
                int position = adapter.playing;
                // Playback is marked stopped. The list is redrawn only when the playing index lies
                // within the items, so a negative or stale index leaves it untouched.
                if (position >= 0 && position < adapter.items.size()) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 21:
                ((SubscribeAction) this.target).source.subscribe((io.reactivex.Observer) this.payload);
                return;
            case 22: {
                ResponseView view = (ResponseView) ((ResponseHolder) this.target).view;
                String result = (String) this.payload;
                // An empty response fails at once with a fixed message.
                if (TextUtils.isEmpty(result)) {
                    view.showError("返回数据为空");
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    // A response needs a code or a success field. A code of 200 or 0 succeeds;
                    // otherwise success must be present and true. So {"code":500,"success":true}
                    // succeeds, while {"code":500,"message":"x"} shows "x", and with no message a
                    // fixed format error is shown.
                    if (json.has("code") || json.has("success")) {
                        if (json.has("code") && (json.getInt("code") == 200 || json.getInt("code") == 0)) {
                            view.onSuccess(result);
                        } else if (!json.has("success") || !json.getBoolean("success")) {
                            if (json.has("message")) {
                                view.showError(json.getString("message"));
                            } else {
                                view.showError("返回数据格式不对");
                            }
                        } else {
                            view.onSuccess(result);
                        }
                    } else {
                        view.showError("返回数据格式不对");
                    }
                } catch (Exception ex) {
                    // Invalid JSON, or a code or success field of the wrong type, shows the
                    // exception's message.
                    view.showError(ex.getMessage());
                }
                return;
            }
            case 23: {
                ResponseView view = (ResponseView) ((PresenterHolder) this.target).view;
                ErrorEvent event = (ErrorEvent) this.payload;
                view.showError(event.message);
                return;
            }
            case 24: {
                PayActivity activity = (PayActivity) ((ActionDispatcher) this.target).target;
                com.android.billingclient.api.Purchase result = (com.android.billingclient.api.Purchase) this.payload;
                // The order is submitted with the purchase's original JSON and its signature.
                activity.submitOrder(result.getOriginalJson(), result.getSignature());
                return;
            }
            case 25:
                ((Subscriber) this.target).onEvent((ResultEvent) this.payload, kotlin.Unit.INSTANCE);
                return;
            case 26:
                try {
                    // drainQueue handles RuntimeExceptions itself. An Error resets the executor to
                    // idle (state 1) under the queue lock before rethrowing, so a failed worker
                    // does not leave it marked running.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).workerRunningState = 1;
                    }
                    throw e;
                }
            case 27: {
                ShareActivity activity = (ShareActivity) this.target;
                // The dialog is closed before the key is checked, so it closes on both outcomes.
                activity.dismissDialog();
                String key = (String) this.payload;
                if (!TextUtils.isEmpty(key)) {
                    // The stored share image URL and the cover are both built from the uploaded
                    // key; a picture that was already remote comes as its URL and stays as it is.
                    String url = activity.shareImageUrl = key.startsWith("http") ? key : TaggedHandler2.getOssHost().concat("/" + key);
                    // The share is saved with the new cover at once. The card image then shows a
                    // thumbnail from the cover URL plus "!s480", requested with the size override
                    // (400, 0), center-cropped, with the default image as placeholder and on
                    // error.
                    activity.shareInfo.setCover(url);
                    ((SharePresenter) activity.presenter).saveShare("" + activity.card.getId(), activity.guestId, activity.shareInfo, 400);
                    TextUtils.isEmpty(activity.content);
                    if (!TextUtils.isEmpty(activity.shareInfo.getCover())) {
                        ImageView coverImage = activity.ivCard;
                        String thumbUrl = activity.shareInfo.getCover() + "!s480";
                        if (!TextUtils.isEmpty(thumbUrl) && coverImage != null) {
                            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
                            Glide.with(coverImage.getContext()).load(thumbUrl).apply(options).centerCrop()
                                    .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(coverImage);
                        }
                    }
                    // Only a successful upload advances the screen state.
                    activity.currentState = activity.nextState;
                } else {
                    // The trailing 0 marks an empty key.
                    ToastHelper.show(activity.getString(R.string.text_save_fail) + "0");
                }
                return;
            }
            case 28: {
                ShareLastActivity activity = (ShareLastActivity) this.target;
                activity.dismissDialog();
                String key = (String) this.payload;
                if (!TextUtils.isEmpty(key)) {
                    // Unlike kind 27, the key is always prefixed with the storage host, even when
                    // it is already a full URL.
                    String url = activity.coverUrl = TaggedHandler2.getOssHost().concat("/" + key);
                    activity.shareInfo.setCover(url);
                    ((SharePresenter) activity.presenter).saveShare("" + activity.card.getId(), activity.guestId, activity.shareInfo, 400);
                    // The guest message, with the typed text and the selected index, is saved only
                    // when a guest is set.
                    if (!TextUtils.isEmpty(activity.guest)) {
                        SharePresenter presenter = (SharePresenter) activity.presenter;
                        String ownerId = "" + activity.card.getId();
                        int index = activity.selectedIndex;
                        presenter.saveMessage(ownerId, activity.guestId, activity.contentEdit.getText().toString(), activity.guest, index);
                    }
                    if (!TextUtils.isEmpty(activity.shareInfo.getCover())) {
                        ImageView coverImage = activity.cardImage;
                        String thumbUrl = activity.shareInfo.getCover() + "!s480";
                        if (!TextUtils.isEmpty(thumbUrl) && coverImage != null) {
                            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).override(400, 0);
                            Glide.with(coverImage.getContext()).load(thumbUrl).apply(options).centerCrop()
                                    .placeholder(R.drawable.anna_default_img).error(R.drawable.anna_default_img).into(coverImage);
                        }
                    }
                } else {
                    ToastHelper.show(activity.getString(R.string.text_save_fail));
                }
                return;
            }
            default: {
                // Reached for every kind without its own case.
                PreviewHolder holder = (PreviewHolder) this.target;
                boolean agreed = PrivacyUtil.isAgreed();
                TempletPreviewActivity activity = holder.activity;
                // Without privacy consent the privacy screen opens first. Coming from a template,
                // a saved token leads to a confirmation dialog and no token leads to the login
                // screen. From anywhere else, the payload text, or a default tip when it is empty,
                // is shown in a confirmation dialog.
                if (!agreed) {
                    activity.startActivityWith(null, ReadPrivacyActivity.class);
                } else if ("template".equals(activity.from)) {
                    // The token is read from the card_user preferences with an empty default, so a
                    // missing token counts as logged out.
                    if (!"".equals((String) SharedPrefsUtil.get(CardApp.instance, "card_user", "token", ""))) {
                        ConfirmDialog dialog = new ConfirmDialog(activity);
                        dialog.content = activity.getString(R.string.text_create_card_tip);
                        dialog.cancelText = activity.getString(R.string.cancel);
                        dialog.confirmText = activity.getString(R.string.ok);
                        dialog.listener = new CallbackHandler(13, this);
                        dialog.show();
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    }
                } else {
                    String tip = (String) this.payload;
                    String content = TextUtils.isEmpty(tip) ? activity.getString(R.string.preview_share_tip) : tip;
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.content = content;
                    dialog.cancelText = activity.getString(R.string.cancel);
                    dialog.confirmText = activity.getString(R.string.ok);
                    dialog.listener = new DefaultListener(15);
                    dialog.show();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 describes itself by the callback in target, appended as a single node
                // after the helper's tail.
                ToStringHelper helper = new ToStringHelper(DispatchRunnable2.class.getSimpleName());
                ValueFuture future = (ValueFuture) this.target;
                ToStringNode node = new ToStringNode();
                ((ToStringNode) helper.tail).next = node;
                helper.tail = node;
                node.value = future;
                return helper.toString();
            case 26: {
                String status;
                SequentialExecutor executor = (SequentialExecutor) this.target;
                Runnable current = (Runnable) this.payload;
                // A running task is named directly. Otherwise the executor's state number is
                // mapped to its name, and any unknown value is shown as null.
                if (current != null) {
                    status = "SequentialExecutorWorker{running=" + current + "}";
                } else {
                    String state;
                    switch (executor.workerRunningState) {
                        case 1:
                            state = "IDLE";
                            break;
                        case 2:
                            state = "QUEUING";
                            break;
                        case 3:
                            state = "QUEUED";
                            break;
                        case 4:
                            state = "RUNNING";
                            break;
                        default:
                            state = "null";
                            break;
                    }
                    status = "SequentialExecutorWorker{state=" + state + "}";
                }
                return status;
            }
            default:
                break;
        }
        // Every other kind uses the default Object form.
        return super.toString();
    }
}
