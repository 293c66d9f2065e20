/*
 * Records from the microphone into a per-day mp3 path in the audio directory, and passes a result
 * from a child screen back to its own caller. initData binds the views and takes the shared
 * IdealRecorderController from RecorderHolder, pointing it at the application context. It creates
 * a RecorderConfig and attaches long-click and touch handlers to the next button. If RECORD_AUDIO
 * is not granted, it shows a permission dialog, and it deletes any existing file at today's path.
 * hasRecordPermission makes sure a view-less PermissionFragment tagged "RxPermissions" exists and
 * checks the permission through that fragment's activity. onActivityResult forwards path, name and
 * singer with RESULT_OK, and onResume hides the settings link once access is granted.
 */
package vip.invit.anna.mvp.ui;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.ConfirmDialog;
import unnamed.FileUtils2;
import unnamed.Holder;
import unnamed.IdealRecorderController;
import unnamed.ListenerAdapter;
import unnamed.MusicPresenter;
import unnamed.MusicView;
import unnamed.PermissionFragment;
import unnamed.RecordLongClickListener;
import unnamed.RecorderConfig;
import unnamed.RecorderHolder;
import unnamed.SeekTimerTask;
import unnamed.StringUtils;
import unnamed.SwitchTouchListener;
import unnamed.ToastUtils;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardSetting;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.MusicLinkBean;
import vip.invit.anna.widget.voice.RecordWaveView;

public class MusicRecordActivity extends BaseDialogActivity implements MusicView {
    public static final int DEFAULT_VALUE = 0;
    public TextView permissionView;
    public TextView timeView;
    public TextView nextView;
    /**
     * A shared instance held by RecorderHolder, not owned by this activity.
     */
    public IdealRecorderController recorder;
    public RecordWaveView waveView;
    public String fileName;
    public int elapsedSeconds;
    public Timer timer;
    public View lineView;
    public RecorderConfig recorderConfig;
    public SeekTimerTask permissionRequest;
    public String filePath;
    public final ClickRouter clickListener = new ClickRouter(27, this);

    public final Holder touchListener = new Holder(29, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_record;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new MusicPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        permissionView = findViewById(R.id.tv_gosetting);
        nextView = findViewById(R.id.tv_next);
        timeView = findViewById(R.id.tv_time);
        lineView = findViewById(R.id.view_line);
        waveView = findViewById(R.id.waveView);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        nextView.setOnClickListener(clickListener);
        findViewById(R.id.tv_gosetting).setOnClickListener(clickListener);
        savedInstanceState.getString("musicCode");
        IdealRecorderController controller = RecorderHolder.instance;
        Context context = CardApp.instance;
        // The application context outlives this activity, so the shared controller never keeps a
        // destroyed screen through this field.
        controller.context = context.getApplicationContext();
        recorder = controller;
        recorderConfig = new RecorderConfig(4);
        nextView.setOnLongClickListener(new RecordLongClickListener(this));
        nextView.setOnTouchListener(new SwitchTouchListener(2, this));
        // Setup continues whether or not access is granted; the dialog only asks.
        if (!hasRecordPermission()) {
            showPermissionDialog();
        }

        // The pattern gives "record" plus eight digits for year, month and day, so every recording
        // made on the same day uses the same name.
        fileName = "record" + (new SimpleDateFormat("yyyyMMdd")).format(new Date(System.currentTimeMillis()));
        // The path is built from the audio directory, fileName and ".mp3".
        filePath = StringUtils.concat(new StringBuilder().append(FileUtils2.getAudioDir()), fileName, ".mp3");
        // Any earlier file from the same day is deleted so the new recording starts from an empty
        // path.
        if ((new File(filePath)).exists()) {
            (new File(filePath)).delete();
        }

    }

    public final boolean hasRecordPermission() {
        // Reuses the fragment found by its tag, so repeated calls never add a second copy.
        PermissionFragment rxPermissionsFragment = (PermissionFragment) this.getFragmentManager().findFragmentByTag("RxPermissions");
        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new PermissionFragment();
            FragmentManager fragmentManager = this.getFragmentManager();
            fragmentManager.beginTransaction().add(rxPermissionsFragment, "RxPermissions").commitAllowingStateLoss();
            // executePendingTransactions runs the add right away, which attaches the fragment so
            // that getActivity() below is non-null. commitAllowingStateLoss also allows the add
            // after the state has been saved.
            fragmentManager.executePendingTransactions();
        }

        // 0 is PackageManager.PERMISSION_GRANTED.
        return rxPermissionsFragment.getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == 0;
    }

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

    public final void showPermissionDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.message = this.getString(R.string.text_need_audio_permission);
        dialog.cancelText = this.getString(R.string.cancel);
        dialog.confirmText = this.getString(R.string.ok);
        // The dialog's OK action goes to the ListenerAdapter built with this activity.
        dialog.confirmListener = new ListenerAdapter(27, this);
        dialog.show();
    }

    @Override
    public final void onLinkParsed(MusicLinkBean linkBean) {
    }

    @Override
    public final void onSaveSuccess() {
        this.dismissDialog();
        ToastUtils.showToast(this.getString(R.string.text_success));
        this.finish();
    }

    @Override
    public final void onCateLoaded(MusicCate musicCate) {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onError(int code, String msg) {
        this.dismissDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, and data must then be non-null. Any other result closes the screen
        // without setting a result, so the caller gets RESULT_CANCELED.
        if (resultCode == -1) {
            String path = data.getStringExtra("path");
            String name = data.getStringExtra("name");
            String singer = data.getStringExtra("singer");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            intent.putExtra("name", name);
            intent.putExtra("singer", singer);
            setResult(-1, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the settings link when the user comes back with access granted; it is never shown
        // again here if access is later revoked.
        if (this.hasRecordPermission()) {
            this.permissionView.setVisibility(8);
        }

    }
}
