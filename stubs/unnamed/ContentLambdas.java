package unnamed;

/**
 * Stand-in for Compose's composableLambda(composer, key, block) factory.
 */
public final class ContentLambdas {
    private ContentLambdas() {
    }

    public static ContentLambda create(rn0 composer, int key, Object block) {
        return new ContentLambda(key, null);
    }
}
