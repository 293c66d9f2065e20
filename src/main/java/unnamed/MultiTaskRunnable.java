package unnamed;

import io.reactivex.Observable;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.Guest;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.AccountActivity;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;
import vip.invit.anna.mvp.ui.InviteGuestActivity;
import vip.invit.anna.mvp.ui.MusicLinkActivity;
import vip.invit.anna.mvp.ui.MusicRecordActivity;
import vip.invit.anna.mvp.ui.MusicUploadActivity;
import vip.invit.anna.mvp.ui.ShareActivity;
import vip.invit.anna.mvp.ui.SignInActivity;
import vip.invit.anna.mvp.ui.TempletPreviewActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;
import vip.invit.anna.widget.CardPageView;
import vip.invit.anna.widget.RoundImageView;
import vip.invit.anna.widget.voice.RecordWaveView;

public final class MultiTaskRunnable implements Runnable {
    public Object payload;
    public final int kind;
    public final Object owner;

    public MultiTaskRunnable(int i, Object holder, Object payload, boolean result) {
        this.kind = i;
        this.owner = holder;
        this.payload = payload;
    }

    public MultiTaskRunnable(int i, Object handler, Object future) {
        this.kind = i;
        this.payload = handler;
        this.owner = future;
    }

    public MultiTaskRunnable(CardPageView view, String str, TextLayoutView textLayoutView) {
        this.kind = 7;
        this.owner = view;
        this.payload = textLayoutView;
    }

    private final void pushWaveSamples() {
        Holder holder = ((IdealRecorderController) this.owner).holder;
        if (holder != null) {
            short[] waveData = (short[]) this.payload;
            int n = waveData == null ? 0 : waveData.length;
            for (int k = 0; k < n; k += 60) {
                MusicRecordActivity host = (MusicRecordActivity) holder.value;
                RecordWaveView view = host.waveView;
                float levelF = waveData[k];
                if (levelF < 0.0f) {
                    levelF = (short) (int) -levelF;
                }
                if (levelF > view.max && !view.maxConstant) {
                    view.max = (int) levelF;
                }
                if (view.amplitudes.size() > view.viewWidth / view.space) {
                    synchronized (view) {
                        try {
                            view.amplitudes.remove(0);
                            view.amplitudes.add(Float.valueOf(levelF));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    view.amplitudes.add(Float.valueOf(levelF));
                }
                if (System.currentTimeMillis() - view.recordStartTime > view.invalidateTime) {
                    view.invalidate();
                    view.recordStartTime = System.currentTimeMillis();
                }
            }
        }
    }

    private final void onImageUploadResult() {
        String remoteUrl = (String) this.payload;
        ImageAndVideoDealActivity me = (ImageAndVideoDealActivity) this.owner;
        if (!TextUtils.isEmpty(remoteUrl)) {
            int i = ImageAndVideoDealActivity.DEFAULT_FLAG;
            me.uploadVideo();
        } else {
            me.dismissDialog();
            ToastUtils.showToast(me.getString(R.string.text_upload_fail) + "2");
        }
    }

    private final void updateGuestInfo() {
        InviteGuestActivity me = (InviteGuestActivity) this.owner;
        ArrayList<Guest> guests = me.guestList;
        ContentEvent event = (ContentEvent) this.payload;
        if (!TextUtils.isEmpty(event.content)) {
            int c = me.invitedCount;
            if (c < 0 || c >= guests.size()) {
                return;
            }
            Guest guest = guests.get(me.invitedCount);
            String content = event.content;
            guest.setContent(content);
            me.guestAdapter.notifyItemChanged(me.invitedCount);
        }
    }

    // Runs queued tasks; after 16 tasks it may hand the rest back to the scheduler.
    private final void drainTaskQueue() {
        RunnableQueue queue = (RunnableQueue) this.owner;
        RunnableQueue.QueueScheduler scheduler = queue.scheduler;
        int ran = 0;
        do {
            try {
                ((Runnable) this.payload).run();
            } catch (Throwable th) {
                Logs.handleException(Tags.DEFAULT, th);
            }
            Runnable runnable = queue.poll();
            if (runnable == null) {
                return;
            }
            this.payload = runnable;
        } while (++ran < 16 || !scheduler.yieldFor(queue));
        scheduler.reschedule(queue, this);
    }

    private final void submitMusicLink() {
        String audioUrl = (String) this.payload;
        MusicLinkActivity me = (MusicLinkActivity) this.owner;
        if (!TextUtils.isEmpty(audioUrl)) {
            MusicPresenter presenter = (MusicPresenter) me.presenter;
            String mid = me.linkBean.getMid();
            String name = me.linkBean.getName();
            String singer = me.linkBean.getSinger();
            int source = me.linkBean.getSource();
            presenter.checkViewAndNetwork();
            MusicCallback callback = new MusicCallback(presenter, 0);
            ArrayMap<String, Object> args = new ArrayMap<>();
            args.put("audio", audioUrl);
            args.put("mid", mid);
            args.put("name", name);
            args.put("singer", singer);
            args.put("source", source);
            Observable<Result<Music>> request = HmacEngine.getClient().createApiProxy().addMusic(args);
            Scheduler uiScheduler = AndroidSchedulers.mainThread();
            Observable handled = request;
            Scheduler io = Schedulers.io();
            Observable subscribed = handled.subscribeOn(io);
            subscribed.unsubscribeOn(io).observeOn(uiScheduler).subscribeWith(callback);
            presenter.addDisposable(callback);
            me.requestType = "post_music";
            return;
        }
        me.dismissDialog();
        ToastUtils.showToast(me.getString(R.string.text_upload_music_fail) + "2");
    }

    private final void refreshMusicList() {
        MusicAdapter adapter = ((MusicUploadActivity) this.owner).adapter;
        adapter.hasPending = false;
        int idx = adapter.selectedIndex;
        if (idx < 0) return;
        if (idx >= adapter.items.size()) return;
        adapter.notifyDataSetChanged();
    }

    private final void reportUploadError() {
        ((ResponseView) ((PresenterHolder) this.owner).presenter).showError(((IOException) this.payload).getMessage());
    }

    private final void onFileReady() {
        File file = (File) this.payload;
        ResponseView view = (ResponseView) ((PresenterHolder) this.owner).presenter;
        if (file != null) {
            view.onSuccess(file);
        } else {
            view.showError("文件不存在");
        }
    }

    private final void acceptValue() {
        Object value = this.payload;
        ((ValueConsumer) value).accept(this.owner);
    }

    private final void extractWebpFrames() {
        WebpDrawable drawable = (WebpDrawable) this.payload;
        ImageHolder holder = (ImageHolder) this.owner;
        RoundImageView view = holder.imageView;
        ArrayList<Bitmap> frames = view.frames;
        int count = frames.size();
        int f = 0;
        while (f < count) {
            Object item = frames.get(f);
            f++;
            Bitmap frame = (Bitmap) item;
            if (frame != null && !frame.isRecycled()) {
                frame.recycle();
            }
        }
        view.frames.clear();
        int totalFrames = drawable.getFrameCount();
        if (totalFrames > 20) {
            totalFrames = 20;
        }
        Bitmap maskBitmap = BitmapUtils.createBitmap(
                view.context,
                holder.size,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight()
        );
        int p = 0;
        while (p < totalFrames) {
            Bitmap frame = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(frame);
            drawable.draw(canvas);
            Bitmap composite = RoundImageView.applyMask(frame, maskBitmap);
            view.frames.add(composite);
            frame.recycle();
            try {
                Thread.sleep(150L);
            } catch (InterruptedException ex) {
                Preconditions.rethrow(ex);
                return;
            }
            p++;
        }
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
        }
    }

    private final void runAndClose() {
        java.util.concurrent.Semaphore releaser = (java.util.concurrent.Semaphore) this.payload;
        try {
            Runnable body = (Runnable) this.owner;
            body.run();
        } finally {
            releaser.release();
        }
    }

    private final void setShareText() {
        ContentEvent event = (ContentEvent) this.payload;
        if (!TextUtils.isEmpty(event.content)) {
            ((ShareActivity) this.owner).content = event.content;
        }
    }

    private final void submitSignIn() {
        SignInActivity me = (SignInActivity) this.owner;
        if (me.wxAuthPending) return;
        String code = ((StringHolder) this.payload).text;
        ((LoginPresenter) me.presenter).login(code);
    }

    private final void navigateToMap() {
        String coordPairs = (String) this.payload;
        Context context = ((PreviewHolder) this.owner).context;
        try {
            String[] parts = coordPairs.split(",");
            if (parts.length < 2) return;

            double lat = Double.parseDouble(parts[0]);
            double lng = Double.parseDouble(parts[1]);
            double bdLat = Double.parseDouble(parts[0]);
            double bdLng = Double.parseDouble(parts[1]);

            if (coordPairs.contains("bd")) {
                double[] converted = CoordUtil.convertBd(Double.valueOf(parts[1]), Double.valueOf(parts[0]));
                lat = converted[1];
                lng = converted[0];
            } else {
                double x = Double.valueOf(parts[1]);
                double y = Double.valueOf(parts[0]);
                double z = Math.sqrt(x * x + y * y) + (Math.sin(x * 52.35987755982988) * 2.0E-5d);
                double theta = Math.atan2(x, y) + (Math.cos(y * 52.35987755982988) * 3.0E-6d);
                bdLat = (z * Math.cos(theta)) + 0.0065d;
                bdLng = (z * Math.sin(theta)) + 0.006d;
            }

            if (TempletPreviewActivity.isPackageInstalled(context, "com.autonavi.minimap")) {
                TempletPreviewActivity.openAmap(context, lng, lat);
            } else if (TempletPreviewActivity.isPackageInstalled(context, "com.baidu.BaiduMap")) {
                TempletPreviewActivity.openBaiduMap(context, bdLng, bdLat);
            } else if (TempletPreviewActivity.isPackageInstalled(context, "com.tencent.map")) {
                TempletPreviewActivity.openQqMap(context, lng, lat);
            } else if (TempletPreviewActivity.isPackageInstalled(context, "com.google.android.apps.maps")) {
                TempletPreviewActivity.openGoogleMaps(context, lng, lat);
            } else {
                ConfirmDialog dialog = new ConfirmDialog(context);
                dialog.message = context.getString(R.string.text_no_map);
                dialog.cancelText = context.getString(R.string.cancel);
                dialog.confirmText = context.getString(R.string.ok);
                dialog.listener = new ClickAction(15);
                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OverrideResultHandler resultHandler = (OverrideResultHandler) this.owner;
                Future pendingFuture = (PendingFuture) this.payload;
                if (pendingFuture instanceof ErrorFuture) {
                    Throwable failure = ((ErrorFuture) pendingFuture).getError();
                    if (failure != null) {
                        resultHandler.onFailure(failure);
                        return;
                    }
                }
                Object obj;
                try {
                    if (!pendingFuture.isDone()) {
                        throw new IllegalStateException(WebPayLog.format("Future was expected to be done: %s", pendingFuture));
                    }
                    boolean z = false;
                    try {
                        while (true) {
                            try {
                                obj = pendingFuture.get();
                                break;
                            } catch (InterruptedException e) {
                                z = true;
                            }
                        }
                    } finally {
                        if (z) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException execution) {
                    resultHandler.onFailure(execution.getCause());
                    return;
                } catch (Throwable th2) {
                    resultHandler.onFailure(th2);
                    return;
                }
                Integer overrideValue = (Integer) obj;
                int value = overrideValue;
                EventLogger service = (EventLogger) resultHandler.billing;
                if (value > 0) {
                    int i = resultHandler.code;
                    ErrorInfo errorInfo = Overrides.create(overrideValue, "Billing override value was set by a license tester.");
                    service.logEvent(93, i, errorInfo);
                    ((ResultConsumer) resultHandler.consumer).accept(errorInfo);
                    return;
                }
                ((Runnable) resultHandler.successAction).run();
                return;
            }
            case 1: {
                AccountPresenter me = (AccountPresenter) ((AccountActivity) this.owner).presenter;
                String code = ((StringHolder) this.payload).text;
                me.checkViewAndNetwork();
                AccountModel model = (AccountModel) (BaseModel) me.model;
                AccountCallback callback = new AccountCallback(me, 3);
                String clientId = "YOUR_WECHAT_APP_ID";
                String clientSecret = "YOUR_WECHAT_APP_SECRET";
                String grantType = "authorization_code";
                Observable observable = HmacEngine.getClient().createApiProxy()
                        .getWeixinAccessToken(clientId, clientSecret, code, grantType)
                        .map(new Mapper(model, 20))
                        .map(new Mapper(model, 21));
                Scheduler uiScheduler = AndroidSchedulers.mainThread();
                Observable handled = observable;
                Scheduler io = Schedulers.io();
                Observable subscribed = handled.subscribeOn(io);
                subscribed.unsubscribeOn(io).observeOn(uiScheduler).subscribeWith(callback);
                me.addDisposable(callback);
                return;
            }
            case 2:
                ((RecreatorCallbacks) this.payload).target = this.owner;
                return;
            case 3: {
                Object token = this.owner;
                Object target = this.payload;
                try {
                    Method reasonMethod = RecreatorCompat.stopWithReason;
                    if (reasonMethod != null) {
                        String reason = "AppCompat recreation";
                        reasonMethod.invoke(target, token, Boolean.FALSE, reason);
                    } else {
                        RecreatorCompat.stopMethod.invoke(target, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e2) {
                    if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                        throw e2;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            }
            case 4: {
                DiffDispatchTask task = (DiffDispatchTask) this.owner;
                DiffHolder holder = (DiffHolder) task.holder;

                if (holder.version == task.version) {
                    List data = (List) task.newList;
                    DiffResultSet result = (DiffResultSet) this.payload;
                    Runnable updateTask = (Runnable) task.commit;
                    List oldList = holder.readOnly;
                    holder.list = data;
                    holder.readOnly = Collections.unmodifiableList(data);

                    UpdateCallback dispatcher = holder.dispatcher;

                    int[] masks = (int[]) result.oldFlags;
                    ArrayList snakes = (ArrayList) result.diagonals;
                    int currentListSize = result.oldSize;
                    ListenerAdapter adapter = (ListenerAdapter) result.adapter;

                    BatchingCallback batchingCallback = new BatchingCallback(dispatcher);
                    ArrayDeque pendingUpdates = new ArrayDeque<>();

                    int newPos = result.newSize;
                    int oldPos = currentListSize;
                    for (int s = snakes.size() - 1; s >= 0; s--) {
                        Snake snake = (Snake) snakes.get(s);
                        int oldStart = snake.oldStart;
                        int size = snake.size;
                        int oldEnd = oldStart + size;
                        int newStart = snake.newStart;
                        int newEnd = newStart + size;

                        // items removed from or moved out of the old list
                        while (oldPos > oldEnd) {
                            oldPos--;
                            int flag = masks[oldPos];
                            if ((flag & 12) != 0) {
                                int matched = flag >> 4;
                                PostponedUpdate update = DiffResultSet.findMatchingItem(pendingUpdates, matched, false);
                                if (update != null) {
                                    int updatedPos = currentListSize - update.cursor - 1;
                                    batchingCallback.onMoved(oldPos, updatedPos);
                                    if ((flag & 4) != 0) {
                                        batchingCallback.onChanged(updatedPos, 1, adapter.getChangePayloadAt(oldPos, matched));
                                    }
                                } else {
                                    pendingUpdates.add(new PostponedUpdate(oldPos, currentListSize - oldPos - 1, true));
                                }
                            } else {
                                int curr;
                                if (batchingCallback.type == 2 && (curr = batchingCallback.pendingPos) >= oldPos && curr <= oldPos + 1) {
                                    batchingCallback.pendingCount++;
                                    batchingCallback.pendingPos = oldPos;
                                } else {
                                    batchingCallback.dispatchLast();
                                    batchingCallback.pendingPos = oldPos;
                                    batchingCallback.pendingCount = 1;
                                    batchingCallback.type = 2;
                                }
                                currentListSize--;
                            }
                        }

                        // items inserted into or moved into the new list
                        while (newPos > newEnd) {
                            newPos--;
                            int flag = ((int[]) result.newFlags)[newPos];
                            if ((flag & 12) != 0) {
                                int matched = flag >> 4;
                                PostponedUpdate update = DiffResultSet.findMatchingItem(pendingUpdates, matched, true);
                                if (update == null) {
                                    pendingUpdates.add(new PostponedUpdate(newPos, currentListSize - oldPos, false));
                                } else {
                                    batchingCallback.onMoved(currentListSize - update.cursor - 1, oldPos);
                                    if ((flag & 4) != 0) {
                                        batchingCallback.onChanged(oldPos, 1, adapter.getChangePayloadAt(matched, newPos));
                                    }
                                }
                            } else {
                                boolean merged = false;
                                if (batchingCallback.type == 1) {
                                    int pos1 = batchingCallback.pendingPos;
                                    if (oldPos >= pos1) {
                                        int count = batchingCallback.pendingCount;
                                        if (oldPos <= pos1 + count) {
                                            batchingCallback.pendingCount = count + 1;
                                            batchingCallback.pendingPos = Math.min(oldPos, pos1);
                                            merged = true;
                                        }
                                    }
                                }
                                if (!merged) {
                                    batchingCallback.dispatchLast();
                                    batchingCallback.pendingPos = oldPos;
                                    batchingCallback.pendingCount = 1;
                                    batchingCallback.type = 1;
                                }
                                currentListSize++;
                            }
                        }

                        int removed = oldStart;
                        int added = newStart;
                        for (int a = 0; a < size; a++) {
                            if ((masks[removed] & 15) == 2) {
                                batchingCallback.onChanged(removed, 1, adapter.getChangePayloadAt(removed, added));
                            }
                            removed++;
                            added++;
                        }

                        oldPos = oldStart;
                        newPos = newStart;
                    }

                    batchingCallback.dispatchLast();
                    holder.finish(oldList, updateTask);
                }
                return;
            }
            case 5: {
                TypefaceHolder typefaceHolder = (TypefaceHolder) this.payload;
                Typeface typeface = (Typeface) this.owner;
                android.widget.TextView target = (android.widget.TextView) typefaceHolder.target;
                if (target == null) return;
                target.setTypeface(typeface);
                return;
            }
            case 6: {
                CardEditInfoModuleBean bean = (CardEditInfoModuleBean) JsonUtils.fromJson(CardEditInfoModuleBean.class,
                        new com.google.gson.Gson(), new com.google.gson.Gson().toJson((CardEditInfoModuleBean) this.payload));
                LinkedTreeMap attrMap = (LinkedTreeMap) bean.getModuleMap();
                if (attrMap == null) return;

                Iterator iter = attrMap.keySet().iterator();
                LinkedTreeMap selected = null;
                while (iter.hasNext()) {
                    LinkedTreeMap entry = (LinkedTreeMap) attrMap.get((String) iter.next());
                    try {
                        if (((Double) entry.get("tpl_id")).intValue() ==
                                ((Double) ((CardDesignActivity) this.owner).selectedModule.get("tpl_id")).intValue()) {
                            selected = entry;
                        }
                    } catch (Exception ignored) {
                    }
                }
                SharedCaches.cache.post(new ModuleInfoEvent(bean, selected));
                return;
            }
            case 7: {
                CardPageView cardPageView = (CardPageView) this.owner;
                JSONObject styleJson = null;
                JSONObject fieldCssJson = null;
                float parentWidth = 320.0f;
                float parentHeight = 568.0f;
                // -1.111111f marks a position that was not given
                float marginLeft = -1.111111f;
                float marginRight = -1.111111f;
                float marginTop = -1.111111f;
                float marginBottom = -1.111111f;
                float width = 0.0f;
                float height = 0.0f;
                try {
                    if (cardPageView.attributes.containsKey("style")) {
                        String styleStr = (String) cardPageView.attributes.get("style");
                        styleJson = new JSONObject(styleStr);
                    } else {
                        styleJson = null;
                    }
                    if (styleJson != null) {
                        if (styleJson.has("l")) {
                            String v = styleJson.getString("l").toLowerCase();
                            if (v.contains("%")) {
                                marginLeft = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                            } else {
                                marginLeft = Float.parseFloat(v.replace("px", ""));
                            }
                        }

                        if (styleJson.has("r")) {
                            String v = styleJson.getString("r").toLowerCase();
                            if (v.contains("%")) {
                                marginRight = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                            } else {
                                marginRight = Float.parseFloat(v.replace("px", ""));
                            }
                        }

                        if (styleJson.has("t")) {
                            String v = styleJson.getString("t").toLowerCase();
                            if (v.contains("%")) {
                                float d = Float.parseFloat(v.replace("%", ""));
                                marginTop = CssSizeUtil.convert(d, 320.0f, 100.0f, 16.0f, 9.0f);
                            } else {
                                marginTop = Float.parseFloat(v.replace("px", ""));
                            }
                        }

                        if (styleJson.has("b")) {
                            String v = styleJson.getString("b").toLowerCase();
                            if (v.contains("%")) {
                                float d = Float.parseFloat(v.replace("%", ""));
                                marginBottom = CssSizeUtil.convert(d, 320.0f, 100.0f, 16.0f, 9.0f);
                            } else {
                                marginBottom = Float.parseFloat(v.replace("px", ""));
                            }
                        }

                        if (styleJson.has("w")) {
                            String v = styleJson.getString("w").toLowerCase();
                            if (v.contains("%")) {
                                width = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                            } else {
                                width = Float.parseFloat(v.replace("px", ""));
                            }
                        }

                        if (styleJson.has("h")) {
                            String v = styleJson.getString("h").toLowerCase();
                            if (v.contains("%")) {
                                float d = Float.parseFloat(v.replace("%", ""));
                                height = CssSizeUtil.convert(d, 320.0f, 100.0f, 16.0f, 9.0f);
                            } else {
                                height = Float.parseFloat(v.replace("px", ""));
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                }

                try {
                    if (cardPageView.attributes.containsKey("field_css")) {
                        String fieldCssStr = (String) cardPageView.attributes.get("field_css");
                        if (!TextUtils.isEmpty(fieldCssStr)) {
                            fieldCssJson = new JSONObject(fieldCssStr);
                        }
                    }

                    if (fieldCssJson != null) {
                        if (fieldCssJson.has("l")) {
                            String v = fieldCssJson.getString("l").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    marginLeft = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                                } else {
                                    marginLeft = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (fieldCssJson.has("r")) {
                            String v = fieldCssJson.getString("r").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    marginRight = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                                } else {
                                    marginRight = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (fieldCssJson.has("t")) {
                            String v = fieldCssJson.getString("t").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    float d = Float.parseFloat(v.replace("%", ""));
                                    marginTop = CssSizeUtil.convert(d, parentWidth, 100.0f, 16.0f, 9.0f);
                                } else {
                                    marginTop = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (fieldCssJson.has("b")) {
                            String v = fieldCssJson.getString("b").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    float d = Float.parseFloat(v.replace("%", ""));
                                    marginBottom = CssSizeUtil.convert(d, parentWidth, 100.0f, 16.0f, 9.0f);
                                } else {
                                    marginBottom = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (fieldCssJson.has("w")) {
                            String v = fieldCssJson.getString("w").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    width = Float.parseFloat(v.replace("%", "")) * parentWidth / 100.0f;
                                } else {
                                    width = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (fieldCssJson.has("h")) {
                            String v = fieldCssJson.getString("h").toLowerCase();
                            try {
                                if (v.contains("%")) {
                                    float d = Float.parseFloat(v.replace("%", ""));
                                    height = CssSizeUtil.convert(d, parentWidth, 100.0f, 16.0f, 9.0f);
                                } else {
                                    height = Float.parseFloat(v.replace("px", ""));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                }

                if (marginLeft == -1.111111f) {
                    marginLeft = parentWidth - width - marginRight;
                } else if (width == 0.0f) {
                    width = parentWidth - marginLeft - marginRight;
                }

                if (marginTop == -1.111111f) {
                    marginTop = parentHeight - height - marginBottom;
                } else if (height == 0.0f) {
                    height = parentHeight - marginTop - marginBottom;
                }

                float realHeight = 0.0f;
                try {
                    TextLayoutView textLayout = (TextLayoutView) cardPageView.contentView;
                    realHeight = textLayout.getStaticLayoutHeight() / cardPageView.scale;
                } catch (Exception ignored) {
                }
                if (realHeight == 0.0f) {
                    realHeight = height;
                }

                TextLayoutView rotated = (TextLayoutView) this.payload;
                float rotation = (rotated.getRotation() + 360.0f) % 360.0f;
                if (rotation >= 1.0f && rotation <= 360.0f) {
                    float centerX = (marginLeft + width + marginLeft) / 2.0f;
                    float centerY = (marginTop + height + marginTop) / 2.0f;
                    float diffHeight = Math.abs(realHeight - height);
                    if (realHeight > height) {
                        int z = CardPageView.ZERO;
                        double radians = rotation * 0.017453292519943295;
                        double halfDiff = diffHeight / 2.0f;
                        double cosA = Math.cos(radians);
                        float newCenterX = centerX - ((float) (Math.sin(radians) * halfDiff));
                        marginTop = centerY + ((float) (cosA * halfDiff)) - realHeight / 2.0f;
                        marginLeft = newCenterX - width / 2.0f;
                    } else {
                        int z = CardPageView.ZERO;
                        double radians = rotation * 0.017453292519943295;
                        double halfDiff = diffHeight / 2.0f;
                        double cosA = Math.cos(radians);
                        float newCenterX = ((float) (Math.sin(radians) * halfDiff)) + centerX;
                        marginTop = centerY - ((float) (cosA * halfDiff)) - realHeight / 2.0f;
                        marginLeft = newCenterX - width / 2.0f;
                    }
                }

                float amarginTop = marginTop;
                float amarginLeft = marginLeft;
                float awidth = width;
                float aheight = realHeight;

                try {
                    if (styleJson == null) {
                        styleJson = new JSONObject();
                    }
                    styleJson.put("t", amarginTop);
                    styleJson.put("l", amarginLeft);
                    styleJson.put("w", awidth);
                    styleJson.put("h", aheight);
                    cardPageView.attributes.put("style", styleJson.toString());
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                }

                try {
                    if (fieldCssJson == null) {
                        fieldCssJson = new JSONObject();
                    }
                    fieldCssJson.put("t", amarginTop);
                    fieldCssJson.put("l", amarginLeft);
                    fieldCssJson.put("w", awidth);
                    fieldCssJson.put("h", aheight);
                    cardPageView.attributes.put("field_css", fieldCssJson.toString());
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                }

                View contentView = cardPageView.contentView;
                if (contentView != null) {
                    FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
                    float scale = cardPageView.scale;
                    flp.width = (int) (awidth * scale);
                    flp.height = (int) (aheight * scale);
                    cardPageView.contentView.setLayoutParams(flp);
                    CardPageView.applyMargin(cardPageView, cardPageView.contentView);
                }
                return;
            }
            case 8: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.owner;
                synchronized (worker.m) {
                    if (worker.n) {
                        worker.o.set(new FailureResult());
                    } else {
                        worker.o.setFuture((WorkFuture) this.payload);
                    }
                }
                return;
            }
            case 9: {
                WorkLogger logger = WorkLogger.get();
                String tag = WorkLauncher.TAG;
                WorkItem[] workItems = new WorkItem[1];
                WorkItem workItem = (WorkItem) this.payload;
                String id = workItem.id;
                workItems[0] = workItem;
                logger.debug(tag, CssSizeUtil.concat("Scheduling work ", id));

                WorkLauncher launcher = (WorkLauncher) this.owner;
                launcher.scheduler.schedule(workItems);
                return;
            }
            case 10: {
                Job job = (Job) this.payload;
                job.verifier.verify();
                synchronized (job.lock) {
                    synchronized ((Dispatcher) this.owner) {
                        EngineCallbacks state = ((Dispatcher) this.owner).callbacks;
                        Job job2 = (Job) this.payload;
                        if (state.entries.contains(new JobKey(job2, DirectExecutor.INSTANCE))) {
                            Dispatcher dispatcher = (Dispatcher) this.owner;
                            Job job3 = (Job) this.payload;
                            try {
                                job3.onResult(dispatcher.resource, dispatcher.dataSource);
                            } catch (Throwable t) {
                                throw new CallbackFailure(t);
                            }
                        }
                        ((Dispatcher) this.owner).decrementPending();
                    }
                }
                return;
            }
            case 11: {
                ArrayList keys = (ArrayList) this.payload;
                FileUtils2.mergeFilesFrom(0, (String) this.owner, keys);
                return;
            }
            case 12: {
                ListenerHolder holder = (ListenerHolder) this.owner;
                SubscriptionHandle disposable = holder.disposable;
                try {
                    holder.observer.onError((Throwable) this.payload);
                } finally {
                    disposable.dispose();
                }
                return;
            }
            case 13:
                if (((ThreadConfig) this.owner).enableStrictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    Runnable run = (Runnable) this.payload;
                    run.run();
                } catch (Throwable t) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                    }
                }
                return;
            case 14:
                pushWaveSamples();
                return;
            case 15:
                onImageUploadResult();
                return;
            case 16:
                updateGuestInfo();
                return;
            case 17:
                drainTaskQueue();
                return;
            case 18:
                submitMusicLink();
                return;
            case 19:
                refreshMusicList();
                return;
            case 20: {
                ResponseHolder holder = (ResponseHolder) this.owner;
                IOException ioException = (IOException) this.payload;
                ((ResponseView) holder.view).showError(ioException.getMessage());
                return;
            }
            case 21:
                reportUploadError();
                return;
            case 22:
                onFileReady();
                return;
            case 23:
                acceptValue();
                return;
            case 24:
                extractWebpFrames();
                return;
            case 25:
                runAndClose();
                return;
            case 26:
                setShareText();
                return;
            case 27:
                submitSignIn();
                return;
            case 28:
                navigateToMap();
                return;
            default: {
                FileUtils2.getVideoImgsDir();
                VideoRecordActivity activity = (VideoRecordActivity) ((SeekTimerTask) this.owner).activity;
                int index = activity.targetDuration;
                String frameIndex;
                if (index < 10) {
                    frameIndex = JsonUtils.buildPath(new StringBuilder(FileUtils2.getVideoImgsDir()).append("image000"), activity.targetDuration, ".jpg");
                } else if (index < 100) {
                    frameIndex = JsonUtils.buildPath(new StringBuilder(FileUtils2.getVideoImgsDir()).append("image00"), activity.targetDuration, ".jpg");
                } else if (index < 1000) {
                    frameIndex = JsonUtils.buildPath(new StringBuilder(FileUtils2.getVideoImgsDir()).append("image0"), activity.targetDuration, ".jpg");
                } else {
                    frameIndex = JsonUtils.buildPath(new StringBuilder(FileUtils2.getVideoImgsDir()).append("image"), activity.targetDuration, ".jpg");
                }

                Bitmap bmp3 = (Bitmap) this.payload;
                if (bmp3 != null) {
                    int bitmapSize = BitmapUtils.size;
                    try {
                        File myCaptureFile = new File(frameIndex);
                        try (FileOutputStream out1 = new FileOutputStream(myCaptureFile)) {
                            bmp3.compress(Bitmap.CompressFormat.JPEG, 100, out1);
                            out1.flush();
                        }
                    } catch (FileNotFoundException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        int type = this.kind;
        switch (type) {
            case 0:
                String typeName = MultiTaskRunnable.class.getSimpleName();
                DescriptionHelper helper = new DescriptionHelper(typeName, 14);
                ResultHandler handler = (ResultHandler) this.owner;
                ValueNode node = new ValueNode('\u0000', 24);
                ((ValueNode) helper.tail).next = node;
                helper.tail = node;
                node.value = handler;
                return helper.toString();
            default:
                return super.toString();
        }
    }
}
