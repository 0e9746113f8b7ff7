/*
 * Hands out a Cache that is looked up by a string key.
 */
package app.media.provider;

public interface ImageCacheProvider {
   Cache getCache(String key);
}
