/*
 * Accepts only input whose format encoding is 2. configure marks a new setting pending, and
 * onFlush applies it by sizing the start skip and the end buffer in bytes, so configure must be
 * followed by a flush before queueInput. queueInput drops bytes until the start skip is used up,
 * then always holds back the newest trimEndFrames frames and outputs only older bytes.
 * skippedFrames counts every frame dropped at the start and every held frame dropped at end of
 * stream.
 */
package unnamed;

import java.nio.ByteBuffer;

/*
Trims a configured number of frames from the start and the end of the audio stream.
 */

public final class SilenceTrimmingProcessor
    extends AudioProcessorBase {

    public int trimStartFrames;
    public int trimEndFrames;
    public boolean active;
    public int remainingSkip;
    public byte[] paddingBuffer;
    public int paddingSize;
    public long skippedFrames;

    @Override
    public final AudioFormatSpec configure(AudioFormatSpec format)
            throws UnsupportedFormatException
    {
        if (format.encoding != 2) {
            throw new UnsupportedFormatException(format);
        } else {
            // Records a pending change that onFlush applies and clears.
            this.active = true;
            if (this.trimStartFrames == 0 && this.trimEndFrames == 0) {
                // With nothing to trim it reports NOT_SET instead of the format.
                format = AudioFormatSpec.NOT_SET;
            }

            return format;
        }
    }

    @Override
    public final void resetBuffers() {
        this.paddingBuffer = CommonUtils.EMPTY_BYTES;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int available = limit - position;
        if (available != 0) {
            // Example with 4 bytes per frame, trimStartFrames 10 and trimEndFrames 5:
            // remainingSkip is 40 and the end buffer is 20; a first 100-byte buffer drops 40
            // bytes, adds 10 to skippedFrames, outputs 40 bytes and holds the last 20.
            int skip = Math.min(available, this.remainingSkip);
            this.skippedFrames += (long)(skip / this.inputFormat.bytesPerFrame);
            this.remainingSkip -= skip;
            buffer.position(position + skip);
            if (this.remainingSkip <= 0) {
                int remaining = available - skip;
                // Bytes that are no longer among the newest paddingBuffer.length; with 20 held and
                // 8 new bytes this is 8, all taken from the front of the held bytes.
                int outputSize = this.paddingSize + remaining - this.paddingBuffer.length;
                ByteBuffer output = this.replaceOutputBuffer(outputSize);
                int fromPadding = CommonUtils.constrain(outputSize, 0, this.paddingSize);
                output.put(this.paddingBuffer, 0, fromPadding);
                int fromInput = CommonUtils.constrain(outputSize - fromPadding, 0, remaining);
                buffer.limit(buffer.position() + fromInput);
                output.put(buffer);
                buffer.limit(limit);
                int toPad = remaining - fromInput;
                // Held bytes still to be kept after the oldest ones are sent; they are shifted to
                // the front so new input can be appended.
                int kept = this.paddingSize -= fromPadding;
                byte[] padding = this.paddingBuffer;
                System.arraycopy(padding, fromPadding, padding, 0, kept);
                buffer.get(this.paddingBuffer, this.paddingSize, toPad);
                this.paddingSize += toPad;
                output.flip();
            }
        }
    }

    @Override
    public final boolean isEnded() {
        // Not ended until the held bytes have also been sent.
        return super.isEnded() && this.paddingSize == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Once the base reports the end, any held bytes are sent as one last buffer.
        if (super.isEnded() && this.paddingSize > 0) {
            this.replaceOutputBuffer(this.paddingSize).put(this.paddingBuffer, 0, this.paddingSize).flip();
            this.paddingSize = 0;
        }

        return super.getOutput();
    }

    @Override
    public final void onFlush() {
        if (this.active) {
            this.active = false;
            // Sizes are in bytes, frames times bytesPerFrame.
            this.paddingBuffer = new byte[this.trimEndFrames * this.inputFormat.bytesPerFrame];
            this.remainingSkip = this.trimStartFrames * this.inputFormat.bytesPerFrame;
        }

        this.paddingSize = 0;
    }

    @Override
    public final void queueEndOfStream() {
        // Held bytes are dropped and counted as trimmed only while a new setting is pending;
        // otherwise getOutput sends them after the end.
        if (this.active && this.paddingSize > 0) {
            this.skippedFrames += (long)(this.paddingSize / this.inputFormat.bytesPerFrame);
            this.paddingSize = 0;
        }
    }
}
