/*
 * Contract for building the header model from settings, labels, logo sources and flags that choose
 * whether the close and back buttons are shown.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderPM

interface UCHeaderMapper {

    fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ): UCHeaderPM
}
