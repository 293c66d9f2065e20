package unnamed;

import java.io.File;

/**
 * Stand-in for Lottie's internal lazy network-cache directory: the folder a provider names.
 */
public class CacheHolder {
    public final CacheDirProvider provider;

    public CacheHolder(CacheDirProvider provider) {
        this.provider = provider;
    }

    public File resolveDir() {
        return provider.getLottieCacheDir();
    }
}
