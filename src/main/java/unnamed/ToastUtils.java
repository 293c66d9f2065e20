package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vip.invit.anna.CardApp;

/**
 * Shows short messages as toasts from any thread, and holds the small time formatters and argument
 * checks that the screens and collections share.
 */
public final class ToastUtils {

    private static final long ONE_DAY_MS = 24L * 60 * 60 * 1000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /** Shows the message as a short toast on the main thread; empty messages show nothing. */
    public static void show(CharSequence message) {
        if (TextUtils.isEmpty(message) || CardApp.instance == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CardApp.instance, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(CardApp.instance, message, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(int resId) {
        if (CardApp.instance != null) {
            show(CardApp.instance.getString(resId));
        }
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    /**
     * A span under a day (e.g. a media position) as "HH:mm:ss", which ffmpeg's -ss also reads;
     * a longer value is taken as a point in time and shown as "yyyy-MM-dd HH:mm".
     */
    public static String formatTime(long millis) {
        if (millis >= 0 && millis < ONE_DAY_MS) {
            long seconds = millis / 1000;
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A duration as "mm:ss" (minutes run past 59 for long tracks). */
    public static String formatMillis(long millis) {
        long seconds = Math.max(0L, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A point in time as "yyyy-MM-dd" in the device's time zone. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Throws unless 0 <= index < size; returns the index. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }

    /** Throws unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of bounds for size " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        checkPositionIndexes(fromIndex, toIndex, size);
    }
}
