/*
 * Shows a vertical list of music entries for the user to pick from, and loads them off the main
 * thread once the audio-read permission is granted. initData binds the views and click handlers,
 * then checks the permission for the running API level. If it is granted, loadMusic runs and the
 * settings link is hidden; otherwise a confirmation dialog asks for access. loadMusic builds an
 * Observable that works on the io scheduler and delivers on the main thread, and it passes the
 * observer to the base class's disposable tracking. The adapter is built over the same musicList
 * instance that loadMusic checks before it loads.
 */
package vip.invit.anna.mvp.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.CallbackHandler;
import unnamed.ClickRouter;
import unnamed.ConfirmDialog;
import unnamed.DesEngine;
import unnamed.Dispatcher;
import unnamed.DpUtil;
import unnamed.Holder;
import unnamed.ListenerAdapter;
import io.reactivex.internal.observers.LambdaObserver;
import unnamed.MusicAdapter;
import unnamed.MusicPresenter;
import unnamed.MusicView;
import androidx.core.content.ContextCompat;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;
import unnamed.SpaceItemDecoration;
import unnamed.TaggedHandler2;
import unnamed.ToastUtils;

import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.widget.BounceScrollView;

public class MusicChooseActivity extends BaseDialogActivity implements MusicView {
    public static final int DEFAULT_VALUE = 0;
    public TextView noDataView;
    public RecyclerView recyclerView;
    public BounceScrollView scrollView;
    public MusicAdapter adapter;
    /**
     * The adapter reads this list, and loadMusic skips reloading whenever it is non-empty.
     */
    public final ArrayList musicList = new ArrayList();
    public TextView titleView;
    public View gotoSettingView;
    public ImageView backButton;
    /**
     * One instance serves the back icon, the second back button and the settings link.
     */
    public final ClickRouter clickListener = new ClickRouter(23, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_choose;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.rv_view);
        gotoSettingView = findViewById(R.id.tv_gosetting);
        scrollView = findViewById(R.id.scrollView);
        backButton = findViewById(R.id.iv_back2);
        noDataView = findViewById(R.id.no_data);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        gotoSettingView.setOnClickListener(clickListener);

        titleView.setText(R.string.text_select_music);
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal (not reversed)
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DpUtil.dpToPx(0.0F)));
        this.adapter = new MusicAdapter(this, this.musicList);
        recyclerView.setAdapter(adapter);
        // Assigned after the adapter is attached to the RecyclerView, directly on the adapter's
        // public field.
        this.adapter.listener = new ListenerAdapter(26, this);
        scrollView.setOnScrollChangeListener(new Holder(28, this));
        // READ_MEDIA_AUDIO exists from API 33 (Android 13) on, so older versions check the storage
        // permission instead; 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == 0) {
                this.loadMusic();
                // 8 is View.GONE: the settings link is only needed while the permission is
                // missing. The early return skips the dialog below.
                gotoSettingView.setVisibility(8);
                return;
            }
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            this.loadMusic();
            this.gotoSettingView.setVisibility(8);
            return;
        }

        // Reached only when the permission for this API level is not granted. The dialog's confirm
        // action goes to the Dispatcher built with this activity.
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.message = this.getString(R.string.text_need_read_audio_permission);
        dialog.cancelText = this.getString(R.string.cancel);
        dialog.confirmText = this.getString(R.string.ok);
        dialog.confirmListener = new Dispatcher(27, this);
        dialog.show();
    }

    public final void loadMusic() {
        // Only load once; the list is kept for the lifetime of the activity
        if (musicList.size() > 0) {
            return;
        }
        // The loading indicator is shown before the subscription starts, so it is up while the io
        // work runs.
        this.showLoading();
        TaggedHandler2 source = new TaggedHandler2(28, this);
        // subscribeOn makes the source's work run on the io pool, and observeOn delivers results
        // on the UI thread, where views can be touched.
        Observable observable = Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The arguments are onNext, onError, onComplete and onSubscribe: items go to
        // CallbackHandler, errors go to DesEngine, and completion and subscription do nothing.
        LambdaObserver observer = new LambdaObserver(new CallbackHandler(0, this), new DesEngine(26, this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // Handing the observer to addDisposable keeps this subscription tracked with the
        // activity's other subscriptions.
        this.addDisposable(observer);
    }

    /**
     * This and the following MusicView callbacks, up to hideLoading, are empty because nothing on
     * this screen reacts to them.
     */
    @Override
    public final void onMusicListLoaded(List list) {
    }

    @Override
    public final void onSettingLoaded(CardSetting cardSetting) {
    }

    @Override
    public final void onMusicLoaded(Music music) {
    }

    @Override
    public final void onMusicDownloaded(int musicId) {
    }

    @Override
    public final void onLinkParsed(MusicLinkBean bean) {
    }

    @Override
    public final void onSaveSuccess() {
    }

    @Override
    public final void onCateLoaded(MusicCate musicCate) {

    }

    @Override
    public final void hideLoading() {
    }

    /**
     * The error code is ignored; only the message is toasted after the dialog is dismissed.
     */
    @Override
    public final void onError(int code, String msg) {
        this.dismissDialog();
        ToastUtils.showToast(msg);
    }
}
