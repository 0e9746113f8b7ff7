/*
 * Contract for fetching image bytes by URL, with a separate cache lookup.
 */
package com.usercentrics.sdk.ui.image

interface RemoteImageService {
    fun getFromCache(imageUrl: String): ByteArray?

    fun getImage(imageUrl: String, useCache: Boolean): ByteArray
}
