/*
 * Turns a header link setting into a small-style link model whose click either opens a URL or
 * moves to the second layer.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.api.UCLinkType
import com.usercentrics.sdk.models.settings.UCLink
import com.usercentrics.sdk.ui.components.UCLinkPM
import com.usercentrics.sdk.ui.components.UCLinkStyle

internal class UCHeaderLinkMapper(
    private val onOpenUrl: (String) -> Unit,
    private val onNavigateToSecondLayer: (UCLinkType) -> Unit,
) {
    fun map(link: UCLink): UCLinkPM {
        // Only URL links open a web address; every other link type is forwarded, unchanged, to the
        // second-layer navigation callback.
        val callback: () -> Unit = when(link.linkType) {
            UCLinkType.URL -> createUrlCallback(link.url)
            else -> createNavigateSecondLayerCallback(link.linkType)
        }

        return UCLinkPM(link.label, callback, UCLinkStyle.SMALL)
    }

    private fun createNavigateSecondLayerCallback(linkType: UCLinkType) =
        { onNavigateToSecondLayer(linkType) }

    /**
     * A null URL is passed on as an empty string, so onOpenUrl always gets a non-null value.
     */
    private fun createUrlCallback(url: String?) = { onOpenUrl(url ?: "") }
}
