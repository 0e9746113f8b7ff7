/*
 * Builds the footer presentation model from footer settings: an optional provider link, rows of
 * buttons and an optional opt-out switch. Each part is present only when its settings entry is
 * set. Every button and link is wired to one of the callbacks given to the constructor, so the
 * mapper decides only what is shown and which callback a tap runs. Button rows are built in a
 * fixed order and then passed to addIfNotEmpty.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.UCFooterSettings
import com.usercentrics.sdk.ui.components.UCFooterButtonPM
import com.usercentrics.sdk.ui.components.UCFooterPM
import com.usercentrics.sdk.ui.components.UCFooterSwitchPM
import com.usercentrics.sdk.ui.components.UCProviderLinkPM
import com.usercentrics.sdk.ui.extensions.addIfNotEmpty

/**
 * Each callback is shared by every model this instance builds; none is called while mapping, only
 * when the user taps the matching element.
 */
internal class UCFooterMapperImpl(
    private val onOpenUrl: (String) -> Unit,
    private val onOptOutSwitchChanged: (Boolean) -> Unit,
    private val onSaveSettings: () -> Unit,
    private val onOkSettings: () -> Unit,
    private val onAcceptAllSettings: () -> Unit,
    private val onDenyAllSettings: () -> Unit,
    private val onManageSettings: () -> Unit,
) : UCFooterMapper {

    override fun map(footerSettings: UCFooterSettings): UCFooterPM {
        return UCFooterPM(
            provider = provider(footerSettings),
            buttons = buttons(footerSettings),
            optOutSwitch = optOutSwitch(footerSettings),
        )
    }

    private fun provider(footerSettings: UCFooterSettings): UCProviderLinkPM? {
        val poweredBySettings = footerSettings.poweredBy

        // With poweredBy on, the label joins the two parts with one space: label "Powered by" and
        // urlLabel "Acme" give "Powered by Acme"; otherwise no provider link is shown.
        return when (poweredBySettings.isEnabled) {
            true -> UCProviderLinkPM(
                label = "${poweredBySettings.label} ${poweredBySettings.urlLabel}",
                onLinkClicked = { onOpenUrl(footerSettings.poweredBy.url) }
            )
            else -> null
        }
    }

    /**
     * Row order is accept/deny, then OK, then save, then manage. For example, with only acceptAll
     * and denyAll set, the first row holds two buttons and the other three lists are empty.
     */
    private fun buttons(footerSettings: UCFooterSettings): List<List<UCFooterButtonPM>> {
        val mutableButtons = mutableListOf<List<UCFooterButtonPM>>()

        mutableButtons.addIfNotEmpty(getButtonsTypeAllIfNeeded(footerSettings))
        mutableButtons.addIfNotEmpty(getOkButtonIfNeeded(footerSettings))
        mutableButtons.addIfNotEmpty(getSaveButtonIfNeeded(footerSettings))
        mutableButtons.addIfNotEmpty(getManageSettingsButtonIfNeeded(footerSettings))

        return mutableButtons
    }

    /**
     * Accept comes before deny in the shared row, and either one may be missing on its own.
     */
    private fun getButtonsTypeAllIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        val buttons = mutableListOf<UCFooterButtonPM>()
        footerSettings.acceptAll?.let {
            buttons.add(UCFooterButtonPM(it.label, onAcceptAllSettings, it.customization))
        }
        footerSettings.denyAll?.let {
            buttons.add(UCFooterButtonPM(it.label, onDenyAllSettings, it.customization))
        }
        return buttons
    }

    private fun getOkButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.okButton?.let {
            listOf(UCFooterButtonPM(it.label, onOkSettings, it.customization))
        } ?: emptyList()
    }

    private fun getSaveButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.saveSettings?.let {
            listOf(UCFooterButtonPM(it.label, onSaveSettings, it.customization))
        } ?: emptyList()
    }

    private fun getManageSettingsButtonIfNeeded(footerSettings: UCFooterSettings): List<UCFooterButtonPM> {
        return footerSettings.manageSettings?.let {
            listOf(UCFooterButtonPM(it.label, onManageSettings, it.customization))
        } ?: emptyList()
    }

    /**
     * The switch exists only when optOutToggle is set; its starting state comes from
     * optOutToggleInitialValue, not from the toggle entry itself.
     */
    private fun optOutSwitch(footerSettings: UCFooterSettings): UCFooterSwitchPM? {
        return footerSettings.optOutToggle?.let {
            UCFooterSwitchPM(
                label = it.label,
                onCheckedChange = onOptOutSwitchChanged,
                checked = footerSettings.optOutToggleInitialValue
            )
        }
    }
}
