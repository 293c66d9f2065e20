/*
 * Holds one chapter of a timed metadata tag: an id, start and end times, start and end byte
 * offsets, and the nested frames the chapter contains. Chapters are compared by value. The
 * constructor scans the sub-frames for the first TIT2 text frame that has values and takes its
 * first value as the title.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame implements DataSourceMarker {
    public final String chapterId;
    public final long endOffset;
    public final int endTime;
    public final long startOffset;
    public final int startTime;
    public final MetadataFrame[] subFrames;

    public ChapterFrame(String str, int i, int i2, long j, long j2, MetadataFrame[] frames) {
        super("CHAP");
        String str2 = null;
        // Start time must not exceed end time, but equal times are allowed, so a chapter can have
        // zero length.
        ToastUtils.checkArgument(i <= i2);
        this.chapterId = str;
        this.startTime = i;
        this.endTime = i2;
        int length = frames.length;
        int i3 = 0;
        // Look for the first non-empty title (TIT2) frame among the sub-frames.
        while (true) {
            if (i3 >= length) {
                break;
            }
            MetadataFrame frame = frames[i3];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame) frame;
                ValueList values = textFrame.values;
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    str2 = (String) values.get(0);
                    break;
                }
            }
            i3++;
        }
        if (str2 != null) {
            new ChapterTitle(null, str2);
        }
        this.startOffset = j;
        this.endOffset = j2;
        this.subFrames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // Equality needs all six fields to match, and subFrames are compared element by element
        // through Arrays.equals.
        if (this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 17 (527 is 17·31) and folds in the times, the offsets cut to their
        // low 32 bits, and the chapter id. subFrames are left out, which still gives equal
        // chapters equal hashes.
        int i = ((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset);
        return this.chapterId.hashCode() + (i * 31);
    }
}
