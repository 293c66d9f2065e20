package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the recorder library's internal controller (IdealRecorder): the recording state,
 * the PCM bytes read so far, the WAV writer, and the events it posts to the main thread. The
 * recording loop itself is DispatchRunnable3 kind 15, run on the recording thread.
 */
public class IdealRecorderController {
    public static final String TAG = "IdealRecorder";

    public Context context;
    public RecordingThread recordingThread;
    public final AtomicBoolean isRecording = new AtomicBoolean(false);
    /** Full buffers read since recording started; a buffer holds 100 ms of audio. */
    public int readCount;
    public boolean writeToFile;
    public WavFileWriter wavWriter;
    public final ByteArrayOutputStream audioStream = new ByteArrayOutputStream();
    /** How often, in ms, a volume level is posted. */
    public int volumeInterval = 200;
    /** The longest recording, in ms. */
    public int maxRecordTime = 6000;
    /** The screen the events are meant for. */
    public Holder holder;
    /** The last volume level, event and error posted, for the screen to read. */
    public int lastVolume;
    public int lastEvent = -1;
    public int lastError = -1;
    public String lastFileError;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the action on the main thread. */
    public void post(Runnable action) {
        mainHandler.post(action);
    }

    /** Records a recorder error: 0 start or read failure, 1 short read, 3 no permission. */
    public void notifyError(int code) {
        Log.e(TAG, "record error " + code);
        lastError = code;
    }

    public void notifyFileError(String message) {
        Log.e(TAG, "wav file error " + message);
        lastFileError = message;
    }
}
