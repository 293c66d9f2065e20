package unnamed;

/**
 * A merged runnable, its role chosen by kind: Volley's ResponseDelivery runnable (kind 1), which
 * hands a response or error to its request on the delivery thread, then runs the follow-up
 * runnable; the uploaded music's addition (kind 3); the web pay page's SSL error (kind 12); a
 * delayed callback's time-out (kind 29).
 */
public final class UiThreadTask implements Runnable {
    public final int kind;
    public final TaskItem request;
    public final Response response;
    public final Runnable next;

    public UiThreadTask(int kind, TaskItem request, Response response, Runnable next) {
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.next = next;
    }

    /** The SSL error of a web-pay page (kind 12), handled on the UI thread. */
    public Object sslHandler;

    public UiThreadTask(int kind, Object controller, android.app.Activity activity, Object sslHandler,
            boolean ignored) {
        this(kind, (TaskItem) null, null, null);
        this.sslHandler = sslHandler;
    }

    /** The delayed callback whose delay ran out (kind 29), its owner and the callback. */
    public DelayedCallback delayed;
    public CallbackHost host;
    public ScheduledCallback scheduled;

    public UiThreadTask(int kind, DelayedCallback delayed, CallbackHost host, ScheduledCallback scheduled) {
        this(kind, (TaskItem) null, null, null);
        this.delayed = delayed;
        this.host = host;
        this.scheduled = scheduled;
    }

    /** The music screen (kind 3), the local file it uploaded and the object key ("" on failure). */
    public vip.invit.anna.mvp.ui.MusicActivity musicActivity;
    public String localPath;
    public String objectKey;

    public UiThreadTask(int kind, vip.invit.anna.mvp.ui.MusicActivity activity, String localPath,
            String objectKey, boolean ignored) {
        this(kind, (TaskItem) null, null, null);
        this.musicActivity = activity;
        this.localPath = localPath;
        this.objectKey = objectKey;
    }

    /** Kind 3: the uploaded music file is added to the user's music under its name and singer. */
    private void addUploadedMusic() {
        vip.invit.anna.mvp.ui.MusicActivity activity = musicActivity;
        activity.dismissDialog();
        if (android.text.TextUtils.isEmpty(objectKey)) {
            ToastUtils.show(activity.getString(vip.invit.anna.R.string.text_upload_music_fail));
            return;
        }
        String name = activity.musicName;
        if (android.text.TextUtils.isEmpty(name)) {
            name = new java.io.File(localPath).getName();
        }
        MusicPresenter presenter = (MusicPresenter) activity.presenter;
        presenter.checkViewAndNetwork();
        MusicCallback callback = new MusicCallback(presenter, 0);
        android.util.ArrayMap<String, Object> args = new android.util.ArrayMap<>();
        args.put("audio", objectKey);
        args.put("name", name);
        args.put("singer", activity.singerName == null ? "" : activity.singerName);
        io.reactivex.Observable<vip.invit.anna.bean.Result<vip.invit.anna.bean.Music>> request =
                HmacEngine.getClient().createApiProxy().addMusic(args);
        io.reactivex.Scheduler background = io.reactivex.schedulers.Schedulers.io();
        request.subscribeOn(background).unsubscribeOn(background)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(callback);
        presenter.addDisposable(callback);
    }

    @Override
    public void run() {
        if (kind == 3) {
            addUploadedMusic();
            return;
        }
        if (kind == 29) {
            // The delay ran out before anyone cancelled: the owner finishes the callback as timed
            // out, once.
            if (delayed.cancelled.compareAndSet(false, true)) {
                host.finish(scheduled, true);
            }
            return;
        }
        if (kind == 12) {
            // A pay page with a certificate error is not loaded.
            ((android.webkit.SslErrorHandler) sslHandler).cancel();
            return;
        }
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        if (response.intermediate) {
            request.addMarker("intermediate-response");
        } else {
            request.finish("done");
        }
        if (next != null) {
            next.run();
        }
    }
}
