/*
 * MediaPlayer error listener whose answer is fixed when it is built: kind 0 returns false, so the
 * error counts as unhandled and the player goes on to its completion listener, while any other
 * kind returns true and marks it handled.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorFlagListener implements MediaPlayer.OnErrorListener {
    public final int kind;

    public ErrorFlagListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
