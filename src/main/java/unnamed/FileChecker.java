package unnamed;

import android.text.TextUtils;

import java.io.File;

/**
 * Whether a path names a file that can be shared: it exists, is a regular file, is readable and is
 * not empty.
 */
public final class FileChecker {

    private FileChecker() {
    }

    public static boolean isValidFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead() && file.length() > 0;
    }
}
