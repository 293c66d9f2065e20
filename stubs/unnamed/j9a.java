package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder of ItemListMessage: the default
 * instance and the new message being built.
 */
public class j9a {
    public final d7a defaultInstance;
    public final d7a instance;

    public j9a(d7a defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (d7a) defaultInstance.u(d7a.NEW_MUTABLE_INSTANCE, null);
    }

    public d7a build() {
        return instance;
    }
}
