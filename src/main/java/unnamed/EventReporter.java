package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A class that R8 merged from several roles. The app's own: turning the Uri of a picked file
 * (image, video, music) into a file path that the upload and edit code can open. A file Uri gives
 * its path; a content Uri gives the file the provider names in its "_data" column, and when the
 * provider names none (scoped storage) its bytes are copied into the app's cache and that copy's
 * path is given. The library ones: the event logging of the ads signal collector and of the pay
 * SDK's web view (written to the log here) and a default spring animation spec.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    /** The path of the file behind uri, or null when it cannot be read. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = queryDataColumn(context, uri);
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /** Same as getPathFromUri. */
    public static String getRealPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** Same as getPathFromUri. */
    public static String resolvePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** Same as getPathFromUri. */
    public static String resolveUriPath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "no _data column for " + uri, e);
        }
        return null;
    }

    /** Copies the content of uri to the cache directory under its display name. */
    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
            // The name is optional.
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "picked";
        }
        name = name.replace('/', '_');
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w(TAG, "cannot copy " + uri, e);
            out.delete();
            return null;
        }
    }

    /** Ads signal collector: logs the event name and its key/value pairs. */
    public static void logEvent(Object client, String event, Pair[] pairs) {
        StringBuilder builder = new StringBuilder(event);
        if (pairs != null) {
            for (Pair pair : pairs) {
                builder.append(' ').append(pair.first).append('=').append(pair.second);
            }
        }
        Log.d(TAG, builder.toString());
    }

    /** Pay SDK web view: logs a business event of the session. */
    public static void report(Object session, String type, String name, String value) {
        Log.d(TAG, type + "/" + name + ": " + value);
    }

    /** Pay SDK web view: logs an error of the session. */
    public static void reportError(Object session, String type, String name, String value) {
        Log.w(TAG, type + "/" + name + ": " + value);
    }

    /** A spring animation spec with the default damping and stiffness. */
    public static FiniteSpec springOf(int kind, Object visibilityThreshold) {
        return new Spring(1.0f, 1500.0f, visibilityThreshold);
    }

    /** Compose's SpringSpec: damping ratio, stiffness and the threshold under which it stops. */
    public static final class Spring implements FiniteSpec {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }
}
