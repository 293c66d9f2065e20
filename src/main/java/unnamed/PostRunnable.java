package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * A runnable posted to a handler; kind picks what it does. Kind 6: tells the audio renderer's
 * listener (target is its EventDispatcher) of the audio sink error in payload.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PostRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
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
