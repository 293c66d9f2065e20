package unnamed;

import android.media.AudioManager;

/**
 * Stand-in for the ads SDK's background task of a VolumeObserver (kind 0): it reads the media
 * volume as a fraction of its maximum and, when it changed, stores it and tells the listener on the
 * observer's handler. The observer's pending flag is cleared when the task ends.
 */
public final class ObserverTask implements Runnable {
    public final int kind;
    public final VolumeObserver observer;

    public ObserverTask(int kind, VolumeObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void run() {
        VolumeObserver o = this.observer;
        try {
            AudioManager audio = o.audioManager;
            if (audio == null) {
                return;
            }
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            final float volume = max <= 0 ? 0.0f : (float) current / (float) max;
            Float last = (Float) o.lastVolume.getAndSet(volume);
            if (last == null || last != volume) {
                if (o.listener != null) {
                    o.handler.post(() -> o.listener.onVolumeChanged(volume));
                }
            }
        } finally {
            o.pending.set(false);
        }
    }
}
