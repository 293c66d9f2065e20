/*
 * Keeps Android audio focus held only while playback is wanted, not suspended and audible. Callers
 * change wantsFocus, suspended or volume and then call updateFocus, which requests or abandons
 * focus to match. Focus changes from the system arrive through onAudioFocusChange. Both paths
 * report each change to the listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager audioManager;
    public boolean hasFocus;
    public final FocusStateListener listener;
    public boolean suspended;
    public float volume = 1.0f;
    public boolean wantsFocus;

    public AudioFocusHelper(Context context, FocusStateListener l) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = l;
    }

    public final void updateFocus() {
        // Focus is wanted only when all three conditions hold; a volume of exactly 0 counts as
        // silent.
        boolean z = this.wantsFocus && !this.suspended && ((double) this.volume) > 0.0d;
        if (z) {
            if (!this.hasFocus) {
                if (this.audioManager != null) {
                    boolean z2 = true;
                    // Requests transient focus (2) on the music stream (3); only a result of 1,
                    // granted, sets hasFocus.
                    if (this.audioManager.requestAudioFocus(this, 3, 2) != 1) {
                        z2 = false;
                    }
                    this.hasFocus = z2;
                }
                // The listener is notified even when there is no AudioManager and hasFocus did not
                // change.
                this.listener.onFocusStateChanged();
            }
        } else if (!this.hasFocus) {
        } else {
            if (this.audioManager != null) {
                boolean z3 = true;
                // hasFocus stays true only when abandoning fails with 0; a granted result of 1
                // clears it.
                if (this.audioManager.abandonAudioFocus(this) != 0) {
                    z3 = false;
                }
                this.hasFocus = z3;
            }
            this.listener.onFocusStateChanged();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gains are positive and every loss, transient or not, is negative, so any loss clears
        // hasFocus.
        this.hasFocus = focusChange > 0;
        this.listener.onFocusStateChanged();
    }
}
