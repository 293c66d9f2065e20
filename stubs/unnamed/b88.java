package unnamed;

import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's signal request parcelable under its obfuscated name.
 */
public abstract class b88 implements Parcelable {
}
