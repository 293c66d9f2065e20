package unnamed;

import java.io.IOException;

public final class GzipResponseBody extends ResponseBodyBase {
    public final ResponseBodyBase delegate;
    public final SourceHandle delegateSource;
    public IOException pendingError;

    public GzipResponseBody(ResponseBodyBase responseBodyBase) {
        this.delegate = responseBodyBase;
        this.delegateSource = new SourceHandle(new DelegatingSource(this, responseBodyBase.source()));
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final ContentMediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedByteSource source() {
        return this.delegateSource;
    }
}
