package unnamed;

import java.io.File;

/**
 * Stand-in for Lottie's network cache provider: the folder where downloaded animations are kept.
 */
public interface CacheDirProvider {
    File getLottieCacheDir();
}
