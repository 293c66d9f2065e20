package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for Glide's FileLoader.FileOpener (open a file's data and close it).
 */
public interface ConnectionHandler {
    Object openFile(File file) throws FileNotFoundException;

    void closeStream(Object stream) throws IOException;
}
