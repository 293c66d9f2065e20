package unnamed;

/**
 * Stand-in for the media player's StreamKey (period, group and stream index of a track) and its
 * bundle keys.
 */
public final class TrackStreamKey implements BundleSerializable {
    public static final String KEY_PERIOD_INDEX = "0";
    public static final String KEY_GROUP_INDEX = "1";
    public static final String KEY_STREAM_INDEX = "2";

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public TrackStreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
