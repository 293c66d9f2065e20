package unnamed;

/**
 * Stand-in for the Play services message helper under the merged classes' name: a builder that
 * starts with the given parts in order, for the caller to append more.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder build(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
