package unnamed;

/**
 * Stand-in for the ads SDK's listener told of a pair of string values (e.g. an app event's name and data).
 */
public interface StringCallback {
    void onValues(String first, String second);
}
