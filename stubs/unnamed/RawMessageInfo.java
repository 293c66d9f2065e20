package unnamed;

/**
 * Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, its encoded field
 * layout string and the field objects that the layout names.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
