package unnamed;

/**
 * Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, its encoded field
 * info and the objects (field names, classes) that the info refers to.
 */
public final class sha {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public sha(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
