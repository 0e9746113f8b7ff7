/*
 * Builds the header presentation model by copying text from the header settings and adding a logo,
 * an optional language picker, optional back and close actions, and the grouped links. Link
 * mapping goes to the injected UCHeaderLinkMapper. The language, close and back callbacks are only
 * passed through and are not called here.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.ImageResUrl
import com.usercentrics.sdk.UCImage
import com.usercentrics.sdk.models.settings.UCHeaderSettings
import com.usercentrics.sdk.models.settings.UCInternationalizationLabels
import com.usercentrics.sdk.ui.components.UCHeaderLanguagePM
import com.usercentrics.sdk.ui.components.UCHeaderPM
import com.usercentrics.sdk.ui.components.UCHeaderTabItems
import com.usercentrics.sdk.ui.components.UCLinkPM

internal class UCHeaderMapperImpl(
    private val headerLinkMapper: UCHeaderLinkMapper,
    private val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit,
    private val onCloseButton: () -> Unit,
    private val onBackButton: () -> Unit
) : UCHeaderMapper {

    override fun map(
        headerSettings: UCHeaderSettings,
        internationalizationLabels: UCInternationalizationLabels,
        customLogo: UCImage?,
        logoUrl: String?,
        showCloseButton: Boolean,
        canNavigateBack: Boolean
    ): UCHeaderPM {
        return UCHeaderPM(
            title = title(headerSettings),
            description = description(headerSettings),
            readMoreLabel = internationalizationLabels.general.readMore,
            shortDescription = headerSettings.shortDescription,
            headerTabItems = headerTabItems(
                headerSettings,
                logo(logoUrl, customLogo),
                showCloseButton,
                canNavigateBack
            ),
            links = links(headerSettings)
        )
    }

    private fun title(headerSettings: UCHeaderSettings): String = headerSettings.title

    private fun description(headerSettings: UCHeaderSettings): String = headerSettings.contentDescription

    /**
     * A custom logo's image wins; otherwise a URL image is used, and a null logoUrl becomes an
     * empty URL rather than no logo.
     */
    private fun logo(logoUrl: String?, customLogo: UCImage?): ImageRes {
        return customLogo?.image ?: ImageResUrl(logoUrl ?: "")
    }

    private fun headerTabItems(headerSettings: UCHeaderSettings,
                               logo: ImageRes,
                               showCloseButton: Boolean,
                               canNavigateBack: Boolean): UCHeaderTabItems {
        // Back and close actions are null when their flag is false, so the model tells a hidden
        // button by a missing callback.
        return UCHeaderTabItems(
            logo = logo,
            logoPosition = headerSettings.headerTabItems.logoPosition,
            languagePicker = language(headerSettings),
            onBackButton = if (canNavigateBack) onBackButton else null,
            onCloseButton = if (showCloseButton) onCloseButton else null
        )
    }

    /**
     * No language settings means no picker; otherwise the available and selected languages go to
     * the picker along with onSelectLanguage.
     */
    private fun language(headerSettings: UCHeaderSettings): UCHeaderLanguagePM? {
        return headerSettings.headerTabItems.language?.let {
            UCHeaderLanguagePM(it.available, it.selected, onSelectLanguage)
        }
    }

    /**
     * Keeps the grouping: each inner list of settings links becomes an inner list of link models,
     * in the same order.
     */
    private fun links(headerSettings: UCHeaderSettings): List<List<UCLinkPM>> {
        return headerSettings.links.map { linkGroup ->
            linkGroup.map(headerLinkMapper::map)
        }
    }
}
