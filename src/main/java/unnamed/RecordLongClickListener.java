package unnamed;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.Timer;

import vip.invit.anna.mvp.ui.MusicRecordActivity;

/**
 * A long press on the record button starts a recording (releasing it stops it, in
 * SwitchTouchListener kind 2): without the microphone permission the permission dialog shows;
 * otherwise the microphone is recorded, as set by the screen's RecorderConfig, into the screen's
 * file (a WAV stream), and the elapsed time counts up every second.
 */
public final class RecordLongClickListener implements View.OnLongClickListener {
    public final MusicRecordActivity activity;

    public RecordLongClickListener(MusicRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        MusicRecordActivity screen = this.activity;
        if (!screen.hasRecordPermission()) {
            screen.showPermissionDialog();
            return true;
        }
        IdealRecorderController recorder = screen.recorder;
        if (recorder.isRecording.get()) {
            return true;
        }
        RecorderConfig config = screen.recorderConfig;
        int minBytes = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        int bufferSamples = Math.max(minBytes, 2048) / 2;
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, config.channelConfig, config.audioFormat, bufferSamples * 4);
            recorder.wavWriter = new WavFileWriter(recorder, screen.filePath, config.sampleRate, 1);
        } catch (IOException | RuntimeException e) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            Log.e(IdealRecorderController.TAG, "recording could not start", e);
            recorder.notifyError(0);
            return true;
        }
        recorder.writeToFile = true;
        recorder.readCount = 0;
        recorder.audioStream.reset();
        RecordingThread thread = new RecordingThread(recorder, audioRecord, bufferSamples);
        recorder.recordingThread = thread;
        recorder.isRecording.set(true);
        thread.start();

        screen.lineView.setVisibility(View.GONE);
        screen.elapsedSeconds = 0;
        screen.timer = new Timer();
        screen.permissionRequest = new SeekTimerTask(0, screen);
        screen.timer.schedule(screen.permissionRequest, 1000L, 1000L);
        return true;
    }
}
