package unnamed;

import java.io.File;

/**
 * Stand-in for Firebase Installations' id provider with its persisted id file.
 */
public final class CachedIdProvider {
    public IdCache cache;

    /** The file in which the installation id is kept. */
    public static final class IdCache {
        public final File file;

        public IdCache(File file) {
            this.file = file;
        }

        public File cacheFile() {
            return file;
        }
    }
}
