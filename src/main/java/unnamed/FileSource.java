package unnamed;

import java.io.File;

/**
 * Hands out a file (a cache directory or a download target); getViewType is the item type that a
 * list shows such an entry as.
 */
public interface FileSource {
    File getFile();

    int getViewType();
}
