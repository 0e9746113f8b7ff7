package quadalia.myo2.arch.api.util;

/**
 * Cache settings of one request: the cache key, how long an entry may be kept (maxAge) and how
 * long it counts as fresh before a refresh (freshAge).
 */
public class CacheParams {

    private final String key;
    private final long maxAge;
    private final long freshAge;

    public CacheParams(String key, long maxAge, long freshAge) {
        this.key = key;
        this.maxAge = maxAge;
        this.freshAge = freshAge;
    }

    public String getKey() {
        return key;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public long getFreshAge() {
        return freshAge;
    }
}
