/*
 * A Runnable that passes two ints to the listener of a video view, reading the listener when it
 * runs rather than when it is queued.
 */
package unnamed;

public final class PositionNotifier implements Runnable {
    public final VideoViewBase owner;
    public final int kind;
    public final int firstArg;
    public final int secondArg;

    public PositionNotifier(VideoViewBase owner, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final int secondArg = this.secondArg;
        final int firstArg = this.firstArg;
        final VideoViewBase owner = this.owner;
        // Kind 0 casts the owner to PrimaryVideoView and any other kind casts it to
        // SecondaryVideoView. The wrong view type throws ClassCastException, and a null listener
        // makes the run do nothing.
        switch(kind) {
            case 0: {
                final VideoListener progressListener = ((PrimaryVideoView)owner).listener;
                if(progressListener != null) {
                    progressListener.onUpdate(firstArg, secondArg);
                    return;
                }
                break;
            }
            default: {
                final VideoListener listener = ((SecondaryVideoView)owner).listener;
                if(listener != null) {
                    listener.onUpdate(firstArg, secondArg);
                }
            }
        }
    }
}
