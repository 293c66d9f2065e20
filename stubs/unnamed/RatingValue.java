package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the media player's Rating (user or overall rating of a media item): a rating type
 * and a value, read back from a bundle by CREATOR.
 */
public final class RatingValue {
    public static final String KEY_RATING_TYPE = "0";
    public static final String KEY_VALUE = "1";
    public static final int RATING_TYPE_UNSET = -1;

    /** Reads a rating from its bundle. */
    public static final Creator CREATOR = bundle -> new RatingValue(
            bundle.getInt(KEY_RATING_TYPE, RATING_TYPE_UNSET), bundle.getFloat(KEY_VALUE, -1.0f));

    public final int ratingType;
    public final float value;

    public RatingValue(int ratingType, float value) {
        this.ratingType = ratingType;
        this.value = value;
    }

    /** Reads a value back from a bundle. */
    public interface Creator {
        Object fromBundle(Bundle bundle);
    }
}
