// Small replacement for RxHttp (not served): keeps the cache setting and the parameters left out
// of cache keys.
package rxhttp;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static List<String> excludeCacheKeys = Arrays.asList();

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        // Only stored; real RxHttp applies this cache to its requests.
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = Arrays.asList(keys);
    }
}
