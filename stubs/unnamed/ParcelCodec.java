package unnamed;

/**
 * Stand-in for Play services' parcel helper (a marker constant only).
 */
public final class ParcelCodec {
    public static final int marker = 0;

    private ParcelCodec() {
    }
}
