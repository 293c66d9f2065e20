/*
 * Reader that decodes an okio BufferedSource into characters, creating its InputStreamReader on
 * the first read. At that point bomAwareCharset picks the charset, so a byte-order mark at the
 * head of the source overrides the given charset. close marks the reader closed and closes the
 * decoder if one was made, and the source directly otherwise. Any read after close fails.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class SourceReader extends Reader {
    public final Charset charset;
    public boolean closed;
    public InputStreamReader decoder;
    public final BufferedSource source;

    public SourceReader(BufferedSource bodySource, Charset charset) {
        this.source = bodySource;
        this.charset = charset;
    }

    @Override // java.io.Reader, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader inputStreamReader = this.decoder;
        if (inputStreamReader != null) {
            // Closing the decoder also closes the stream from source.inputStream(), which closes
            // the source, so the source is not closed a second time here.
            inputStreamReader.close();
        } else {
            this.source.close();
        }
    }

    @Override // java.io.Reader
    public final int read(char[] cArr, int i, int i2) throws IOException {
        if (this.closed) {
            Check.ioFailure("Stream closed");
            return 0;
        }
        InputStreamReader inputStreamReader = this.decoder;
        if (inputStreamReader == null) {
            BufferedSource bodySource = this.source;
            inputStreamReader = new InputStreamReader(bodySource.inputStream(), okhttp3.internal.Util.bomAwareCharset(bodySource, this.charset));
            this.decoder = inputStreamReader;
        }
        return inputStreamReader.read(cArr, i, i2);
    }
}
