package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The library roles of a merged handler that turn one thing into another: a decoded image into a
 * drawable resource, key bytes into a key, and a task's result or failure into its future.
 */
public interface ResourceWrapper {
    ImageResource transcode(ImageResource resource, DecodeOptions options);

    CryptoKey parseKey(ByteArrayInputStream input) throws IOException;

    void completeWith(ResultHandle handle, TaskResult result);

    void failWith(ResultHandle handle, Throwable error);
}
