/*
 * Parcelable ImageRes variant that refers to an image by its drawable resource id.
 */
package com.usercentrics.sdk

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class ImageResDrawable constructor(@DrawableRes val drawableResId: Int) :
    ImageRes(), Parcelable
