package unnamed;

import android.content.Context;

/**
 * Stand-in for the mobile-ads rewarded-ad show interface (no registry serves the ads SDK).
 */
public interface sm8 {
    void h(boolean immersive, Context context, gj8 listener) throws rm8;
}
