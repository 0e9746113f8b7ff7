// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by Maven Central):
// the presentation models of the predefined UI's header (title, texts, logo and language tab, links).
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ImageRes
import com.usercentrics.sdk.models.gdpr.UCLogoPosition

class UCHeaderLanguagePM(
    val availableLanguages: List<String>,
    val selectedLanguage: String,
    val onSelectLanguage: (String, (Boolean) -> Unit) -> Unit
)

class UCHeaderTabItems internal constructor(
    internal val logo: ImageRes,
    val logoPosition: UCLogoPosition,
    val languagePicker: UCHeaderLanguagePM?,
    val onBackButton: (() -> Unit)?,
    val onCloseButton: (() -> Unit)?
)

class UCHeaderPM internal constructor(
    val title: String,
    val description: String,
    val readMoreLabel: String,
    val shortDescription: String?,
    val headerTabItems: UCHeaderTabItems,
    internal val links: List<List<UCLinkPM>>
)
