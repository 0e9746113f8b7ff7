/*
 * Parcelable ImageRes variant that gives an image as a URL string.
 */
package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class ImageResUrl constructor(val imageUrl: String) : ImageRes(), Parcelable
