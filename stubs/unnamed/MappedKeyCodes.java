package unnamed;

import android.view.KeyEvent;

/**
 * Stand-in for Compose's Key constants that the text field's key handling compares against: each
 * is the Android key code in the high 32 bits (the form KeyCodes.toKey gives).
 */
public final class MappedKeyCodes {
    public static final long directionUp = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long directionLeft = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionRight = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long keyH = key(KeyEvent.KEYCODE_H);
    public static final long delete = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long backspace = key(KeyEvent.KEYCODE_DEL);
    public static final long backslash = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long moveHome = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long moveEnd = key(KeyEvent.KEYCODE_MOVE_END);

    private MappedKeyCodes() {
    }

    private static long key(int keyCode) {
        return (long) keyCode << 32;
    }
}
