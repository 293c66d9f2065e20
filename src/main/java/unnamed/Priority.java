package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a card's cover or envelope image from its URL into a view; an empty URL leaves the view
 * as it is.
 */
public final class Priority {

    private Priority() {
    }

    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    /**
     * Compose's collectAsState: the flow's current value held in a state that the composer
     * remembers.
     */
    public static MutableValue collectAsValue(ValueFlow flow, kotlin.coroutines.CoroutineContext context, rn0 composer, int changed) {
        final Object[] holder = {flow.currentValue()};
        return new MutableValue() {
            @Override
            public Object getValue() {
                return holder[0];
            }

            @Override
            public void setValue(Object value) {
                holder[0] = value;
            }
        };
    }
}
