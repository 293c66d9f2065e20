/*
 * An immutable record of playback state: a time, three flags, a list of entries, a duration, an
 * enabled flag, a bitrate, a width, a height and a channel count. It is built either from values
 * or read back from a Parcel.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaybackSnapshot {
    public final long timeUs;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final List entries;
    public final long durationUs;
    public final boolean enabled;
    public final long bitrate;
    public final int width;
    public final int height;
    public final int channels;

    public PlaybackSnapshot(long timeUs, boolean flagB, boolean flagC, boolean flagD, ArrayList entries, long durationUs, boolean enabled, long bitrate, int width, int height, int channels) {
        this.timeUs = timeUs;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        // The list is wrapped as a read-only view, so later changes to the passed list still show
        // through it.
        this.entries = Collections.unmodifiableList(entries);
        this.durationUs = durationUs;
        this.enabled = enabled;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.channels = channels;
    }

    /**
     * Fields are read in a fixed order: a long, three bytes, a count with int/long pairs, a long,
     * a byte, a long, then three ints. Each boolean is true only when its byte equals 1.
     */
    public PlaybackSnapshot(Parcel parcel) {
        this.timeUs = parcel.readLong();
        boolean enabledFlag = false;
        this.flagB = parcel.readByte() == 1;
        this.flagC = parcel.readByte() == 1;
        this.flagD = parcel.readByte() == 1;
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);

        for(int i = 0; i < count; ++i) {
            // Each entry reads an int and then a long. A count of 0 gives an empty list; a
            // negative count makes the ArrayList constructor throw IllegalArgumentException.
            list.add(new EntryRecord(parcel.readInt(), parcel.readLong()));
        }

        this.entries = Collections.unmodifiableList(list);
        this.durationUs = parcel.readLong();
        if (parcel.readByte() == 1) {
            enabledFlag = true;
        }

        this.enabled = enabledFlag;
        this.bitrate = parcel.readLong();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.channels = parcel.readInt();
    }
}
