package unnamed;

import java.util.Comparator;

import vip.invit.anna.bean.VideoPhoto;

/**
 * Orders the videos of the picker newest first (by the date they were added to the media store).
 */
public class ItemComparator implements Comparator<VideoPhoto> {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(VideoPhoto a, VideoPhoto b) {
        return Long.compare(b.getDateAdded(), a.getDateAdded());
    }
}
