package unnamed;

/**
 * Stand-in for protobuf-lite's ExtensionRegistryFactory: R0() makes the empty registry, which is
 * SingletonHolder's default instance.
 */
public final class a7a {
    private a7a() {
    }

    public static SingletonHolder R0() {
        return SingletonHolder.DEFAULT;
    }
}
