package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for the recorder library's internal WAV writer: a 44-byte header, then the PCM bytes
 * written through file; close fills in the sizes.
 */
public class WavFileWriter {
    /** The open RandomAccessFile, or null. */
    public Object file;
    public Object controller;
    public final int sampleRate;
    public final int channels;

    public WavFileWriter(IdealRecorderController controller, String path, int sampleRate, int channels) throws IOException {
        this.controller = controller;
        this.sampleRate = sampleRate;
        this.channels = channels;
        RandomAccessFile raf = new RandomAccessFile(path, "rw");
        raf.setLength(0);
        raf.write(new byte[44]);
        this.file = raf;
    }

    /** Writes the RIFF header for the bytes written and closes the file. */
    public void close() throws IOException {
        RandomAccessFile raf = (RandomAccessFile) file;
        if (raf == null) {
            return;
        }
        long dataSize = raf.length() - 44;
        int byteRate = sampleRate * channels * 2;
        raf.seek(0);
        raf.writeBytes("RIFF");
        raf.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
        raf.writeBytes("WAVEfmt ");
        raf.writeInt(Integer.reverseBytes(16));
        raf.writeShort(Short.reverseBytes((short) 1));
        raf.writeShort(Short.reverseBytes((short) channels));
        raf.writeInt(Integer.reverseBytes(sampleRate));
        raf.writeInt(Integer.reverseBytes(byteRate));
        raf.writeShort(Short.reverseBytes((short) (channels * 2)));
        raf.writeShort(Short.reverseBytes((short) 16));
        raf.writeBytes("data");
        raf.writeInt(Integer.reverseBytes((int) dataSize));
        raf.close();
        file = null;
    }
}
