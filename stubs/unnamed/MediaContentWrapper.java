package unnamed;

/**
 * Stand-in for the ads SDK's wrapper of a native ad's media content: it keeps the content.
 */
public final class MediaContentWrapper {
    public final Object content;

    public MediaContentWrapper(Object content) {
        this.content = content;
    }
}
