package unnamed;

import android.net.Uri;
import android.view.MotionEvent;

import com.google.common.base.Function;

/**
 * Stand-in for the ads SDK's step (kind 1) that turns the measurement status into the click URL
 * (not on the class path): the URL as built so far, with its nonce.
 */
public final class ClickUrlTransform implements Function<Object, String> {
    public final int kind;
    public final AdUrlProcessor processor;
    public final Uri.Builder builder;
    public final MotionEvent event;
    public final String url;

    public ClickUrlTransform(int kind, AdUrlProcessor processor, Uri.Builder builder, MotionEvent event, String url) {
        this.kind = kind;
        this.processor = processor;
        this.builder = builder;
        this.event = event;
        this.url = url;
    }

    @Override
    public String apply(Object status) {
        return builder.toString();
    }
}
