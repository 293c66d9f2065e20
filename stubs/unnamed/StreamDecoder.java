package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for a library's stream-to-text reader (kind picks the merged role; all read UTF-8).
 */
public final class StreamDecoder {
    public final int kind;

    public StreamDecoder(int kind) {
        this.kind = kind;
    }

    public String decode(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
