/*
 * Wraps an image URL; create returns null instead of an ImageUrl for a null, empty or
 * whitespace-only URL.
 */
package com.usercentrics.sdk

sealed class UiImage {
    data class ImageUrl(val imageUrl: String) : UiImage() {
        companion object {
            fun create(imageUrl: String?): UiImage? {
                return if (imageUrl.isNullOrBlank()) null
                else ImageUrl(imageUrl)
            }
        }
    }
}
