package unnamed;

/** Stand-in for the auth SDK's result record; statusCode 7 means it finished. */
public final class ResultRecord {
    public int statusCode;
    public String payload;
}
