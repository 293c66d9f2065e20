package unnamed;

/**
 * Stand-in for a LINE SDK login internal (no registry serves it) that the merged classes reach under this name; only the members they call. Sign-in reports no account.
 */
public class LineAuthParams {
    public final TagsBuilder builder;

    public LineAuthParams(AuthParamsBuilder builder) {
        this.builder = builder;
    }
}
