/*
 * Wraps another OkHttp ResponseBody and forwards close, contentLength and contentType to it, while
 * reads go through a DelegatingSource that also receives this wrapper.
 */
package unnamed;

import java.io.IOException;

public final class GzipResponseBody extends okhttp3.ResponseBody {
    public final okhttp3.ResponseBody delegate;
    public final okio.BufferedSource delegateSource;
    public IOException pendingError;

    public GzipResponseBody(okhttp3.ResponseBody responseBodyBase) {
        this.delegate = responseBodyBase;
        // The buffered source is built once here, so every call to source returns the same buffer
        // and bytes already buffered are kept between calls.
        this.delegateSource = okio.Okio.buffer(new DelegatingSource(this, responseBodyBase.source()));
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
    public final okhttp3.MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final okio.BufferedSource source() {
        return this.delegateSource;
    }
}
