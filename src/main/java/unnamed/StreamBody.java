/*
 * Wraps an already-open BufferedSource as an OkHttp response body, reporting the fixed byte count
 * given and a media type parsed from its string.
 */
package unnamed;

public final class StreamBody extends okhttp3.ResponseBody {
    public final String mediaType;
    public final long byteCount;
    public final okio.BufferedSource bodySource;

    public StreamBody(String mediaType, long byteCount, okio.BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    /**
     * Parses the media type on every call; a null string or one that MediaType.get rejects yields
     * null instead of an exception.
     */
    @Override
    public final okhttp3.MediaType contentType() {
        String value = this.mediaType;
        if (value != null) {
            try {
                return okhttp3.MediaType.get(value);
            } catch (IllegalArgumentException invalid) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final okio.BufferedSource source() {
        return this.bodySource;
    }
}
