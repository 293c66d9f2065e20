package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The source that GzipResponseBody reads its body through: it reads the delegate body's source
 * and, when a read fails, keeps the IOException on the body (pendingError) before passing it on,
 * so the caller can tell a broken body from a broken parse.
 */
public final class DelegatingSource extends ForwardingSource {
    public final GzipResponseBody body;

    public DelegatingSource(GzipResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            body.pendingError = e;
            throw e;
        }
    }
}
