package app.bitmapcache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * API definition for a bitmap cache
 */
public interface BitmapCache {
    /**
     * Returns the cached bitmap for the given key.
     */
    public Bitmap get(String key);

    /**
     * Returns the cached thumbnail for the given key.
     */
    public Bitmap getThumbnail(String key);

    /**
     * Stores the bitmap under the given key and returns whether it was stored.
     */
    public boolean put(String key, Bitmap bmp);

    /**
     * @return collection of all cached keys
     */
    public Collection keys();

    /**
     * clears cache completely
     */
    public void clear();
}
