package unnamed;

import android.net.Uri;

import com.google.common.base.Function;

/**
 * Stand-in for the ads SDK's fallback (kind 3) when the measurement status can't be had (not on the
 * class path): the URL as built so far, with its nonce.
 */
public final class ClickUrlFallback implements Function<Throwable, String> {
    public final int kind;
    public final AdUrlProcessor processor;
    public final Uri.Builder builder;

    public ClickUrlFallback(int kind, AdUrlProcessor processor, Uri.Builder builder) {
        this.kind = kind;
        this.processor = processor;
        this.builder = builder;
    }

    @Override
    public String apply(Throwable error) {
        return builder.toString();
    }
}
