package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose's KeyEvent value class: wraps the Android key event.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;
    /** The same event, under the name the key input adapter reads. */
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
        this.event = nativeEvent;
    }
}
