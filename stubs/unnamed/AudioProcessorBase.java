package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for ExoPlayer's BaseAudioProcessor under the member names the merged audio processors
 * (SilenceTrimmingProcessor) use. setUp asks the subclass's configure for the output format; a
 * flush makes the pending formats current and calls onFlush; endOfStream marks the input ended and
 * calls queueEndOfStream; output is handed out once through getOutput.
 */
public abstract class AudioProcessorBase {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public AudioFormatSpec inputFormat = AudioFormatSpec.NOT_SET;
    public AudioFormatSpec outputFormat = AudioFormatSpec.NOT_SET;
    private AudioFormatSpec pendingInputFormat = AudioFormatSpec.NOT_SET;
    private AudioFormatSpec pendingOutputFormat = AudioFormatSpec.NOT_SET;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /** The output format for the input format, or NOT_SET when the processor would do nothing. */
    public abstract AudioFormatSpec configure(AudioFormatSpec format) throws UnsupportedFormatException;

    public abstract void queueInput(ByteBuffer buffer);

    /** Configures the processor for the input format; it takes effect at the next flush. */
    public final AudioFormatSpec setUp(AudioFormatSpec format) throws UnsupportedFormatException {
        pendingInputFormat = format;
        pendingOutputFormat = configure(format);
        return isActive() ? pendingOutputFormat : AudioFormatSpec.NOT_SET;
    }

    public boolean isActive() {
        return pendingOutputFormat != AudioFormatSpec.NOT_SET;
    }

    /** Marks the end of the input, then lets the subclass drain what it holds. */
    public final void endOfStream() {
        inputEnded = true;
        queueEndOfStream();
    }

    /** Called when the input has ended. */
    public void queueEndOfStream() {
    }

    /** The output written since the last call (an empty buffer when there is none). */
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    public final void flush() {
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        inputFormat = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        onFlush();
    }

    public final void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        pendingInputFormat = AudioFormatSpec.NOT_SET;
        pendingOutputFormat = AudioFormatSpec.NOT_SET;
        inputFormat = AudioFormatSpec.NOT_SET;
        outputFormat = AudioFormatSpec.NOT_SET;
        resetBuffers();
    }

    /** Called on every flush. */
    public void onFlush() {
    }

    /** Called on reset. */
    public void resetBuffers() {
    }

    /** A cleared buffer of at least size bytes that becomes the next output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
