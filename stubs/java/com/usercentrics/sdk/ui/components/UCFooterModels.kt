// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the presentation models of the predefined UI's footer (provider link, buttons, opt-out switch) and of
// a section button.
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.models.settings.UCCustomizationColorButton

internal class UCProviderLinkPM(val label: String, val onLinkClicked: () -> Unit)

internal class UCFooterButtonPM(
    val label: String,
    val onClick: () -> Unit,
    val customization: UCCustomizationColorButton?
)

internal class UCFooterSwitchPM(val label: String, val onCheckedChange: (Boolean) -> Unit, val checked: Boolean)

internal class UCFooterPM(
    val provider: UCProviderLinkPM?,
    val buttons: List<List<UCFooterButtonPM>>,
    val optOutSwitch: UCFooterSwitchPM?
)

internal class UCSectionButtonPM(val label: String, val callback: () -> Unit)
