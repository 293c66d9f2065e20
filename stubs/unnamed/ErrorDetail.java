package unnamed;

/**
 * Stand-in for the detail (error code and status) a Google Play services config failure carries;
 * ConfigException only hands it on.
 */
public class ErrorDetail implements mo9 {
    public final int code;

    public ErrorDetail(int code) {
        this.code = code;
    }

    /** The detail as a sequence: its code. */
    @Override
    public Object[] toArray() {
        return new Object[]{code};
    }
}
