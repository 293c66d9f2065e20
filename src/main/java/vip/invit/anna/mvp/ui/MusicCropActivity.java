/*
 * Lets the user trim an audio file. It draws a waveform for the file, shows its length and plays
 * it through a MediaPlayer, while a crop view reports the selected range. initData reads the path
 * and finishes at once if the file is missing. Otherwise it extracts waveform samples and falls
 * back to a default set when there are too few, when too many are silent, or when extraction
 * throws. Each sample is scaled by 1/200 into RecordWaveView's waveData. It then reads the
 * duration, sets the time labels, prepares the player asynchronously and posts a delayed runnable.
 * Listener objects built with this activity share its fields. onDestroy deletes the file at
 * audioPath, clears the handler's queue and stops and releases the player.
 */
package vip.invit.anna.mvp.ui;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.BaseDialogActivity;
import unnamed.BasePresenter;
import unnamed.ClickRouter;
import unnamed.CropContract;
import unnamed.CropPresenter;
import unnamed.DelegatingAdapter2;
import unnamed.DispatchRunnable3;
import unnamed.LifecycleBinder;
import unnamed.FileUtils;
import unnamed.Preconditions;
import unnamed.SeekCompleteListener;
import unnamed.SwitchTouchListener;
import unnamed.TaggedHandler;
import unnamed.ToastUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoPreparedListener;
import unnamed.WaveformExtractor;

import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.widget.voice.DecibelView;
import vip.invit.anna.widget.voice.MusicCropView;
import vip.invit.anna.widget.voice.RecordWaveView;
import vip.invit.anna.widget.voice.WaveformView;

public class MusicCropActivity extends BaseDialogActivity implements CropContract {
    public RecordWaveView waveView;
    public MusicCropView cropView;
    public EditText nameEdit;
    /**
     * The file it names is deleted in onDestroy, so this screen owns that file for its whole
     * lifetime.
     */
    public String audioPath;
    public MediaPlayer mediaPlayer;
    /**
     * Stays 0 when the duration metadata is absent, and the crop view and labels then get 0.
     */
    public long durationMs;
    public View softBoardView;
    public TextView leftTimeView;
    public TextView rightTimeView;
    public TextView timeView;
    /**
     * Bound to the looper of the thread that builds the activity. onDestroy removes its queued
     * callbacks and then sets it to null, so nothing may post to it after that.
     */
    public Handler handler = new Handler();
    public boolean prepared;
    public final ClickRouter clickListener = new ClickRouter(24, this);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_music_crop;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new CropPresenter();
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        DecibelView decibelView = this.findViewById(R.id.decibelView);
        waveView = this.findViewById(R.id.waveView);
        WaveformView waveformView = this.findViewById(R.id.waveformView);
        cropView = this.findViewById(R.id.cropView);
        TextView nextView = this.findViewById(R.id.tv_next);
        leftTimeView = this.findViewById(R.id.tv_left);
        rightTimeView = this.findViewById(R.id.tv_right);
        timeView = this.findViewById(R.id.tv_time);
        nameEdit = this.findViewById(R.id.et_name);
        softBoardView = this.findViewById(R.id.view_soft_board);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_next).setOnClickListener(clickListener);
        audioPath = savedInstanceState.getString("path");
        savedInstanceState.getString("singer");
        String name = savedInstanceState.getString("name");
        // The rest of setup needs a readable file. finish() does not return, which is why
        // everything else sits in the else branch.
        if (TextUtils.isEmpty(this.audioPath) || !(new File(this.audioPath)).exists()) {
            finish();
        } else {
            if (!TextUtils.isEmpty(name)) {
                nameEdit.setText(name);
                // Places the cursor after the prefilled name.
                nameEdit.setSelection(name.length());
            }

            waveView.setShowCrop(true);

            try {
                System.currentTimeMillis();
                int[] array = WaveformExtractor.extractWaveform(audioPath);
                // Fall back to the default waveform when too few samples were extracted or too many are silent
                if (array == null || array.length == 0 || array.length < 200) {
                    array = WaveformExtractor.defaultWaveform();
                } else {
                    // Counts samples below 1, that is zero or negative. The limit is an absolute
                    // 40 whatever the length: for example, 300 samples with 41 zeros switch to the
                    // default waveform, while 300 samples with 40 zeros are kept.
                    int lowCount = 0;
                    for (int j = 0; j < array.length; j++) {
                        if (array[j] < 1) {
                            lowCount++;
                        }
                    }

                    if (lowCount > 40) {
                        array = WaveformExtractor.defaultWaveform();
                    }
                }

                ArrayList floatList = new ArrayList();

                for (int i = 0; i < array.length; ++i) {
                    // Converts a sample to a float fraction of 200: for example, 100 becomes 0.5
                    // and 200 becomes 1.0.
                    float b = array[i] / 200.0F;
                    floatList.add(b);
                }

                RecordWaveView wave = this.waveView;
                ArrayList data = wave.waveData;
                // The view's own list is refilled in place rather than replaced.
                data.clear();
                data.addAll(floatList);
                // invalidate only schedules a redraw, so the time and size set just after it are
                // in place before the next draw on the UI thread.
                wave.invalidate();
                wave.updateTime = System.currentTimeMillis();
                wave.dataSize = data.size();
                // The initial crop selection spans every sample, from 0 to the count.
                waveView.setCropRange(0.0F, floatList.size());
            } catch (Exception e) {
                e.printStackTrace();
                int[] defaults = WaveformExtractor.defaultWaveform();
                ArrayList list = new ArrayList();
                for (int i = 0; i < 84; i++) {
                    float value = (float) defaults[i] / 200.0F;
                    list.add(value);
                }
                RecordWaveView wave = this.waveView;
                ArrayList data = wave.waveData;
                data.clear();
                data.addAll(list);
                wave.invalidate();
                wave.updateTime = System.currentTimeMillis();
                wave.dataSize = data.size();
                waveView.setCropRange(0.0F, list.size());
            }

            softBoardView.setOnTouchListener(new SwitchTouchListener(1, this));
            LifecycleBinder.bind(this, new DelegatingAdapter2(28, this));
            // Missing or empty paths only log a warning here; the player and labels are then left
            // unset.
            if (!TextUtils.isEmpty(audioPath)) {
                if (!FileUtils.exists(audioPath)) {
                    Preconditions.warn("path file   not exists !");
                } else {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(audioPath);
                    // 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, which gives milliseconds
                    // as decimal text, or null when the file has no such tag.
                    String durationText = retriever.extractMetadata(9);
                    // Release failures are swallowed so that the duration is still applied.
                    try {
                        retriever.release();
                    } catch (Exception e) {
                    }
                    if (durationText != null) {
                        durationMs = Long.parseLong(durationText);
                    }
                    cropView.setDuration(durationMs);
                    // The labels run from 0 to the full length: for example, a 95000 ms file gets
                    // formatMillis(0) on the left, formatMillis(95000) on the right and
                    // formatTime(95000) in the total.
                    leftTimeView.setText(ToastUtils.formatMillis(0L));
                    rightTimeView.setText(ToastUtils.formatMillis(durationMs));
                    timeView.setText(ToastUtils.formatTime(durationMs));
                    cropView.setCropEvent(new TaggedHandler(28, this));
                    mediaPlayer = new MediaPlayer();

                    try {
                        mediaPlayer.setDataSource(audioPath);
                        // The listeners are attached before prepareAsync so the prepared callback
                        // cannot be missed. prepareAsync returns at once, and the player becomes
                        // usable only when that callback fires.
                        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this, 1));
                        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener(0, this));
                        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(0));
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    DispatchRunnable3 runnable = new DispatchRunnable3(7, this);
                    // Runs once after 1000 ms. onDestroy removes it if it is still pending.
                    handler.postDelayed(runnable, 1000L);
                }
            } else {
                Preconditions.warn("path must be not null !");
            }
        }
    }

    @Override
    public final void onCardLoaded(Card card) {
    }

    @Override
    public final void onDestroy() {

        // If audioPath is null, new File throws and the exception is swallowed here.
        try {
            (new File(audioPath)).delete();
        } catch (Exception e) {
        }

        // The queue must be cleared before the field is nulled, or the pending runnable could
        // still fire after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // The outer catch covers a player that was never created, for example when initData
        // finished early. The inner catch covers stop() throwing IllegalStateException in states
        // where stopping is not allowed, so release still runs.
        try {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        } catch (Exception e) {
        }

        super.onDestroy();
    }
}
