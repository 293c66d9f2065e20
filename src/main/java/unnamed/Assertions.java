package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

/**
 * Helpers that R8 gathered in one class. The app's own: the intents that open the system pages
 * where the user grants the app its file permission (VideoPhotoActivity's "go to settings").
 * The library ones: argument and state checks, a task that does nothing, Kotlin's failed Result,
 * Guava's slow path of removeIf, and the Compose dialog host.
 */
public final class Assertions {
    public static final Runnable emptyRunnable = io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE;

    private Assertions() {
    }

    /** The page that grants access to all files (Android 11 and later), else the app's details. */
    public static Intent getPermissionIntent(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            return intent;
        }
        return getAppDetailsIntent(context);
    }

    /** The app's details page in the system settings. */
    public static Intent getAppDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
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

    /** Kotlin's Result.failure(error), as resumeWith takes it. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }

    /**
     * Removes the elements the predicate accepts from a list that refused set: those after read
     * one by one, then the already-compacted range [write, read).
     */
    public static void retainSlow(List list, ItemFilter predicate, int write, int read) {
        for (int n = list.size() - 1; n > read; n--) {
            if (predicate.accept(list.get(n))) {
                list.remove(n);
            }
        }
        for (int n = read - 1; n >= write; n--) {
            list.remove(n);
        }
    }

    /**
     * Compose's DialogHost for the navigation graph's dialog destinations. There is no Compose
     * runtime in this build, so no dialog destination is ever shown.
     */
    public static void host(Object dialogNavigator, Object composer, int changed) {
    }
}
