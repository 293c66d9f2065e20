package unnamed;

public final class StreamBody extends ResponseBodyBase {
    public final String mediaType;
    public final long byteCount;
    public final SourceHandle bodySource;

    public StreamBody(String mediaType, long byteCount, SourceHandle bodySource) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    /**
     * Returns null when the media type is missing or cannot be parsed, instead of throwing.
     */
    @Override
    public final jt3 contentType() {
        String value = this.mediaType;
        if (value != null) {
            try {
                return ContentTypeParser.parse(value);
            } catch (IllegalArgumentException invalid) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final h50 source() {
        return this.bodySource;
    }
}
