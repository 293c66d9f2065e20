package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * A runnable posted to a handler; kind picks what it does. Kind 6: tells the audio renderer's
 * listener (target is its EventDispatcher) of the audio sink error in payload. Kind 10: logs
 * that VideoEditActivity's video view has been laid out.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /** A runnable that captures nothing (kind 10: VideoEditActivity's delayed layout check). */
    public PostRunnable(int kind) {
        this(null, null, kind);
    }

    public PostRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 10:
                // Posted 500 ms after the trim screen set up its video view; it only notes that
                // the layout pass has run, as nothing else is captured.
                android.util.Log.d("VideoEditActivity", "----video view laid out----->>>>>>>");
                return;
            case 6:
            default: {
                AudioRendererEventListener listener = ((EventDispatcher) this.target).listener;
                if (listener != null) {
                    listener.onAudioSinkError((Exception) this.payload);
                }
                return;
            }
        }
    }
}
