package unnamed;

import com.bumptech.glide.load.Option;

/**
 * Stand-in for Glide's Option.CacheKeyUpdater under its shrunk name.
 */
public interface rq4 extends Option.CacheKeyUpdater<Object> {
}
