/*
 * Contract for styling a button view according to a button color customization.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton

interface UCButtonTheme {
    fun style(view: UCButton, customization: UCCustomizationColorButton)
}
