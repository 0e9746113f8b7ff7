/*
 * Holds optional settings for each UI variant and exposes the one that matches uiVariant.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.settings.UCViewSettings

internal class UCViewData(
    val controllerId: String,
    val uiVariant: UIVariant,
    private val gdprUI: UCViewSettings? = null,
    private val ccpaUI: UCViewSettings? = null,
    private val tcfUI: UCViewSettings? = null
) {
    /**
     * Each read throws NullPointerException if the settings for the current variant were not
     * supplied. DEFAULT maps to gdprUI.
     */
    val settings: UCViewSettings get() {
        return when (uiVariant) {
            UIVariant.DEFAULT -> gdprUI!!
            UIVariant.CCPA -> ccpaUI!!
            UIVariant.TCF -> tcfUI!!
        }
    }
}
