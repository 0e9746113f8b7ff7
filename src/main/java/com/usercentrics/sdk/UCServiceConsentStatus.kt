/*
 * Parcelable pair of a service id and whether that service has consent.
 */
package com.usercentrics.sdk

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UCServiceConsentStatus constructor(val id: String, val consentStatus: Boolean) :
    Parcelable
