/*
 * Sets up the language-choice screen of the contact flow, bound to SelectContactLanguageViewModel
 * with a fixed header title and refresh turned off. The companion defines the bundle keys that the
 * view models read. SelectContactLanguageViewModel reads the manage-subscription and from-hotline
 * flags, and CallHotlineViewModel reads the selected language.
 */
package quadalia.myo2.help.zalvara.fragments

import android.os.Bundle
import app.base.nav.ArchFragment
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import quadalia.myo2.app_navigation.RefreshMode
import app.resources.LayoutIds
import app.resources.StringResourceIds

class SelectContactLanguageFragment : ArchFragment<SelectContactLanguageViewModel>() {

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder
            .viewModel(SelectContactLanguageViewModel::class.java, 42)
            .layout(LayoutIds.o2theme_contact_select_language_fragment)
            .setTitle(getString(StringResourceIds.contact_select_language_app_header))
            .arguments(arguments)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .build()
    }

    companion object {

        val CLASS_NAME: String = SelectContactLanguageFragment::class.java.name


        const val KEY_SHOW_MANAGE_SUBSCRIPTION = "show_manage_subs"

        const val KEY_FROM_HOTLINE = "from_hotline_link"
        const val KEY_SELECTED_LANGUAGE = "selected_language_key"


        fun newInstance(
            bundle: Bundle,
            showManageSubscriptions: Boolean
        ): SelectContactLanguageFragment {
            val fragment = SelectContactLanguageFragment()
            fragment.arguments = bundle

            // The flag is written after the bundle becomes the arguments, so it replaces any value
            // the caller already put under that key.
            fragment.arguments?.apply {
                putBoolean(KEY_SHOW_MANAGE_SUBSCRIPTION, showManageSubscriptions)
            }
            return fragment
        }

    }

}
