/*
 * Downloads images as raw bytes over a URL connection and can keep them in an in-memory LRU cache
 * keyed by URL.
 */
package com.usercentrics.sdk.ui.image

import android.util.LruCache
import java.net.URL

internal class AndroidRemoteImageService: RemoteImageService {
    private val maxMemory: Int = Runtime.getRuntime().maxMemory().toInt()
    /**
     * The cache takes one eighth of the heap limit: a 256 MiB limit gives 32 MiB, counted in bytes
     * by sizeOf.
     */
    private val cacheSize = maxMemory / 8

    private val bitmapMemoryCache = object: LruCache<String, ByteArray>(cacheSize) {
        override fun sizeOf(key: String, value: ByteArray): Int = value.size
    }

    override fun getFromCache(imageUrl: String): ByteArray? = bitmapMemoryCache.get(imageUrl)

    /**
     * Never reads the cache; with useCache it only stores the result, replacing any earlier entry
     * for that URL.
     */
    override fun getImage(imageUrl: String, useCache: Boolean): ByteArray {
        val stream = URL(imageUrl).openConnection().getInputStream()
        val bytes = stream.use { it.readBytes() }
        if(useCache) {
            bitmapMemoryCache.put(imageUrl, bytes)
        }
        return bytes
    }
}
