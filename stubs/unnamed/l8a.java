package unnamed;

/**
 * Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, its encoded field
 * info and the objects (field names, nested message classes) it refers to.
 */
public class l8a {
    public final d7a defaultInstance;
    public final String info;
    public final Object[] objects;

    public l8a(d7a defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
