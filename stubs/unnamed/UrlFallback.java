package unnamed;

import com.google.common.base.Function;

/**
 * Stand-in for the ads SDK's fallback (kind 1) when building a click URL fails (not on the class
 * path): the URL is used as it was given.
 */
public final class UrlFallback implements Function<Throwable, String> {
    public final AdUrlProcessor processor;
    public final String url;
    public final int kind;

    public UrlFallback(AdUrlProcessor processor, String url, int kind) {
        this.processor = processor;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public String apply(Throwable error) {
        return url;
    }
}
