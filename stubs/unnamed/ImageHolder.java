package unnamed;

import vip.invit.anna.widget.RoundImageView;

/**
 * Stand-in for the Glide WebP view-target internal that holds the RoundImageView whose decoded frames MultiTaskRunnable recycles.
 */
public class ImageHolder {
    public RoundImageView imageView;

    public Object size;
}
