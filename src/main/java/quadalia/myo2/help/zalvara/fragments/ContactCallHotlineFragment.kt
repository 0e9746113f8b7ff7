package quadalia.myo2.help.zalvara.fragments

import android.os.Bundle
import android.view.View
import app.base.nav.ArchFragment
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import quadalia.myo2.app_navigation.RefreshMode
import app.resources.LayoutIds

/**
 * The arguments must hold the selected language under KEY_SELECTED_LANGUAGE, because the view
 * model casts it without a null check.
 */
class ContactCallHotlineFragment : ArchFragment<CallHotlineViewModel>() {

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder
            .viewModel(CallHotlineViewModel::class.java, 42)
            .layout(LayoutIds.o2theme_contact_call_hotline_foreign_fragment)
            .arguments(arguments)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity title follows the view model's status; tied to viewLifecycleOwner so
        // updates stop once the view is destroyed, and nothing is observed when viewModel is null.
        viewModel?.statusLiveData?.observe(viewLifecycleOwner) {
            activity?.title = it
        }
    }

    companion object {

        val TAG: String = ContactCallHotlineFragment::class.java.name

        /**
         * The given bundle becomes the arguments as-is.
         */
        fun newInstance(bundle: Bundle): ContactCallHotlineFragment {
            val fragment = ContactCallHotlineFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
