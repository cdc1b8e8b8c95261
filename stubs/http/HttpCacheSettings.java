// Small stand-in for the http library's cache settings, written for this app: keeps an okhttp3
// Cache for the folder and size, the cache mode and the keys left out of cache keys.
package http;

import java.io.File;
import java.io.IOException;
import java.util.List;

import http.wrapper.cache.CacheMode;
import okhttp3.Cache;

public final class HttpCacheSettings {
    private static Cache cache;
    private static CacheMode cacheMode;
    private static List<String> excludeCacheKeys = List.of();

    private HttpCacheSettings() {
    }

    public static synchronized void setCache(File dir, long maxSize, CacheMode mode) {
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
                // The old cache is dropped either way.
            }
        }
        cache = new Cache(dir, maxSize);
        cacheMode = mode;
    }

    public static synchronized void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = List.of(keys);
    }
}
