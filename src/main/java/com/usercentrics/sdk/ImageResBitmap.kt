/*
 * Parcelable ImageRes variant that carries an in-memory Bitmap.
 */
package com.usercentrics.sdk

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class ImageResBitmap constructor(val bitmap: Bitmap) : ImageRes(), Parcelable
