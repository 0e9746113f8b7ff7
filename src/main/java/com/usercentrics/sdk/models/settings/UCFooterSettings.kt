/*
 * Holds footer settings: a required powered-by entry, five optional buttons and an optional
 * opt-out toggle.
 */
package com.usercentrics.sdk.models.settings

/**
 * Not a data class, so instances compare by reference, and optOutToggleInitialValue has no default
 * even when optOutToggle is null.
 */
class UCFooterSettings(
    val poweredBy: UCPoweredBy,
    val okButton: UCFooterButton? = null,
    val acceptAll: UCFooterButton? = null,
    val denyAll: UCFooterButton? = null,
    val saveSettings: UCFooterButton? = null,
    val manageSettings: UCFooterButton? = null,
    val optOutToggle: UCFooterEntry? = null,
    val optOutToggleInitialValue: Boolean
)
