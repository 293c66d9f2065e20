/*
 * Extracts a raw AC-4 audio stream for ExoPlayer by feeding the file's bytes to a single Ac4Reader
 * track. init creates that one track, ends track declaration and reports the stream as unseekable
 * with unknown duration. read pushes each chunk of up to 16384 bytes into the reader, which keeps
 * any partial frame between calls. sniff skips any ID3 tags, then accepts the input only after
 * finding four consecutive frames whose sync words sit exactly where the previous header's size
 * points. seek resets both the reader and the started flag, so parsing restarts cleanly on the
 * next read.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class Ac4StreamExtractor implements Extractor {
    public final Ac4Reader payloadReader = new Ac4Reader(null);
    /**
     * Reused for every read: each read overwrites it from offset 0 and sets the limit to the bytes
     * actually read, so the reader never sees stale bytes past the limit.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(16384);
    public boolean started;

    @Override
    public final void init(ExtractorOutput output) {
        // Program number 0 and first track id 1, used to create the reader's single audio track.
        TsPayloadReader.TrackIdGenerator trackIdSpec = new TsPayloadReader.TrackIdGenerator(0, 1);
        this.payloadReader.createTracks(output, trackIdSpec);
        output.endTracks();
        // The duration is the library's unset-time value, so the length is treated as unknown and
        // the map offers no seek points.
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ExtractorInput bufferedInput = input;
        ParsableByteArray data = this.buffer;
        // Reads at most the buffer's capacity; a short read is normal and is handled through the
        // limit set below.
        int read = bufferedInput.read(data.getData(), 0, 16384);
        // End of input ends extraction; -1 is the library's end-of-input result.
        if (read == -1) {
            return -1;
        }
        data.setPosition(0);
        data.setLimit(read);
        if (!this.started) {
            // packetStarted runs once, at timestamp 0. seek clears started, so the next read starts
            // a packet again.
            this.payloadReader.packetStarted(0L, 4);
            this.started = true;
        }
        this.payloadReader.consume(data);
        // 0 asks the caller to call read again; the position holder is never used because the
        // input is read strictly in order.
        return 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        // Drops any partially assembled frame in the reader, so bytes from before the seek are not
        // joined to new data.
        this.payloadReader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        int frameSize;
        int syncWord;
        // Ten bytes hold a whole ID3 header; the frame loop uses only the first 7.
        ParsableByteArray scratch = new ParsableByteArray(10);
        ExtractorInput bufferedInput = input;
        int startPosition = 0;
        // Skip leading ID3 tags (4801587 is "ID3" read as a 24-bit value)
        while (true) {
            byte[] tagHeader = scratch.getData();
            bufferedInput.peekFully(tagHeader, 0, 10, false);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the 2 version bytes and 1 flags byte to reach the 4-byte size field.
            scratch.skipBytes(3);
            // The synchsafe size excludes the 10-byte header, so both are added; a tag of size
            // 1000 moves startPosition by 1010.
            int tagSize = scratch.readSynchSafeInt();
            startPosition += tagSize + 10;
            bufferedInput.advancePeekPosition(tagSize, false);
        }
        // Rewinds the peek and moves straight past all tags, where frame scanning starts.
        bufferedInput.resetPeekPosition();
        bufferedInput.advancePeekPosition(startPosition, false);
        int position = startPosition;
        int validFrames = 0;
        while (true) {
            byte[] frameHeader = scratch.getData();
            bufferedInput.peekFully(frameHeader, 0, 7, false);
            scratch.setPosition(0);
            syncWord = scratch.readUnsignedShort();
            // 44096 and 44097 are the sync words 0xAC40 and 0xAC41
            if (syncWord != 44096 && syncWord != 44097) {
                bufferedInput.resetPeekPosition();
                // No sync word here, so the peek restarts one byte further on and four fresh
                // consecutive frames are required; the scan gives up after 8192 bytes past the
                // tags.
                position++;
                if (position - startPosition >= 8192) {
                    return false;
                }
                bufferedInput.advancePeekPosition(position, false);
                validFrames = 0;
                continue;
            } else {
                validFrames++;
                // Four sync words in a row, each at the offset the previous header predicted, are
                // taken as proof of an AC-4 stream.
                if (validFrames >= 4) {
                    return true;
                }
                byte[] header = scratch.getData();
                if (header.length < 7) {
                    frameSize = -1;
                } else {
                    int headerSize = 7;
                    // A 16-bit size in bytes 2-3 goes with a 4-byte header; when that field is
                    // 0xFFFF, a 24-bit size in bytes 4-6 goes with a 7-byte header, and sync
                    // 0xAC41 adds 2 more. For example, sync 0xAC40 with bytes 2-3 equal to 0x0100
                    // gives 256 + 4 = 260.
                    int payloadSize = ((header[2] & 255) << 8) | (header[3] & 255);
                    if (payloadSize == 65535) {
                        payloadSize = ((header[4] & 255) << 16) | ((header[5] & 255) << 8) | (header[6] & 255);
                    } else {
                        headerSize = 4;
                    }
                    if (syncWord == 44097) {
                        headerSize += 2;
                    }
                    frameSize = payloadSize + headerSize;
                }
                if (frameSize == -1) {
                    return false;
                }
                // The 7 header bytes were already peeked, so only the rest is skipped: 260 becomes
                // 253, and the next peek lands on the following frame's sync word.
                frameSize -= 7;
            }
            bufferedInput.advancePeekPosition(frameSize, false);
        }
    }
}
