package unnamed;

import android.media.AudioRecord;

/**
 * Stand-in for the recorder library's internal recording worker: the AudioRecord, the sample
 * buffer, and the thread that runs the loop (DispatchRunnable3 kind 15) while running holds.
 */
public class RecordingThread {
    public volatile boolean running;
    public Object controller;
    public Object audioRecord;
    /** The sample buffer, a short[]. */
    public Object buffer;
    public Object worker;
    public Object thread;

    public RecordingThread(IdealRecorderController controller, AudioRecord audioRecord, int bufferSamples) {
        this.controller = controller;
        this.audioRecord = audioRecord;
        this.buffer = new short[bufferSamples];
    }

    /** Starts the loop on a new thread. */
    public synchronized void start() {
        running = true;
        Thread t = new Thread(new DispatchRunnable3(15, this), "IdealRecorder");
        worker = t;
        thread = t;
        t.start();
    }

    /** Stops and releases the AudioRecord, if there is one. */
    public void stopRecording() {
        AudioRecord record = (AudioRecord) audioRecord;
        if (record != null) {
            try {
                if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                    record.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            record.release();
            audioRecord = null;
        }
    }
}
