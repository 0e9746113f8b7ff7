/*
 * Parcelable dialog input: a URL to fetch cookie details from, or disclosures shown directly.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Parcelable
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import kotlinx.android.parcel.Parcelize

@Parcelize
class UCCookiesDialogPM(
    val url: String?,
    val disclosures: List<UCDeviceStorageContent>?
) : Parcelable
