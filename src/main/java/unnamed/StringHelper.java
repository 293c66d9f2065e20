package unnamed;

/**
 * Small text helpers of the price labels.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** A builder holding text then suffix, to append more to (e.g. "$9.90" + "/" + "month"). */
    public static StringBuilder builderOf(String text, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(suffix);
        return builder;
    }
}
