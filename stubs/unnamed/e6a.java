package unnamed;

/**
 * Stand-in for the protobuf-lite runtime flag class that SingletonHolder touches (its value a is
 * read before the empty registry is made).
 */
public final class e6a {
    public static int a;

    private e6a() {
    }
}
