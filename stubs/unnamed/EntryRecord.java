package unnamed;

/**
 * Stand-in for ExoPlayer's SCTE-35 component splice entry (its constructor is not public): a
 * component tag and the time of its splice, as PlaybackSnapshot reads them from a parcel.
 */
public final class EntryRecord {
    public final int componentTag;
    public final long spliceTime;

    public EntryRecord(int componentTag, long spliceTime) {
        this.componentTag = componentTag;
        this.spliceTime = spliceTime;
    }
}
