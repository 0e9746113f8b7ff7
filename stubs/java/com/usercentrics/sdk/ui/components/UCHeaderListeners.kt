// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk, Usercentrics' own library, not served by
// Maven Central): the listeners of the predefined UI's header (back, close, language picker).
package com.usercentrics.sdk.ui.components

import android.view.View
import android.widget.AdapterView

/** Runs the header's back callback on click. */
internal class BackButtonClickListener(private val onBackButton: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onBackButton()
    }
}

/** Runs the header's close callback on click. */
internal class CloseButtonClickListener(private val onCloseButton: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onCloseButton()
    }
}

/**
 * Asks for the language picked in the header's spinner. The spinner's first callback for the bound
 * selection changes nothing; while a change loads, the spinner gives way to the loading indicator, and
 * a failed change puts the earlier language back.
 */
internal class BindLanguageListener(
    private val header: UCHeader,
    private val languageModel: UCHeaderLanguagePM,
    private val selectedIndex: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == selectedIndex) return
        val language = languageModel.availableLanguages.getOrNull(position) ?: return
        header.ucHeaderLanguage.visibility = View.INVISIBLE
        header.ucHeaderLoadingLanguage.visibility = View.VISIBLE
        languageModel.onSelectLanguage(language) { success ->
            if (!success) {
                header.ucHeaderLoadingLanguage.visibility = View.GONE
                header.ucHeaderLanguage.visibility = View.VISIBLE
                header.ucHeaderLanguage.selectLanguage(selectedIndex)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
