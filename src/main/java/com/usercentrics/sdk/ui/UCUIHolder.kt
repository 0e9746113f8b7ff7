/*
 * Bundles the context, view data, UI settings and handlers that are needed to build the predefined
 * UI, and derives which TCF decision layer is being shown.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import com.usercentrics.sdk.UCConsentHandlers
import com.usercentrics.sdk.UCViewData
import com.usercentrics.sdk.UCViewHandlers
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER

internal data class UCUIHolder(
    val context: Context?,
    val data: UCViewData,
    val predefinedUISettings: PredefinedUISettings,
    val consentHandlers: UCConsentHandlers,
    val viewHandlers: UCViewHandlers,
) {
    /**
     * A TCF variant with isShowingSecondLayer true gives SECOND_LAYER, and with false gives
     * FIRST_LAYER; any other variant gives null whatever the settings say.
     */
    fun decisionLayer(): TCF_DECISION_UI_LAYER? {
        return if (data.uiVariant != UIVariant.TCF) null
        else if (data.settings.isShowingSecondLayer) TCF_DECISION_UI_LAYER.SECOND_LAYER
        else TCF_DECISION_UI_LAYER.FIRST_LAYER
    }
}
