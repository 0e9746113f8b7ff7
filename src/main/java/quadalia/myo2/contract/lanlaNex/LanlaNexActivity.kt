/*
 * Builds this screen's fragment and connects its view binding to a LanlaNexDetailsViewModel.
 * createFragment sets up the layout, the view model, the intent's extras, a tracking name and a
 * CMS-formatted title, and attaches a listener. When the binding is created, the listener stores
 * it on both the activity and the view model, then has the view model update visibility and wire
 * its click listeners. On every resume it reloads the view model with the bundle, unless
 * shouldSkipInitialLoad returns true.
 */
package quadalia.myo2.contract.lanlaNex

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.base.nav.ArchActivity
import app.databinding.LinkBinding
import app.resources.LayoutIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ScreenListener
import app.screen.binding.ViewModelFragmentBinding
import app.lanlanex.LanlaNexDetailsViewModel

open class LanlaNexActivity : ArchActivity() {

    /**
     * Assigned in onBindingCreated; because it is lateinit, reading it before the fragment's
     * binding exists throws.
     */
    lateinit var lanlaNexDetailsBinding: LinkBinding

    /**
     * Override this and return true to skip the initial load during startup.
     */
    open fun shouldSkipInitialLoad(): Boolean {

        return false
    }

    override fun createFragment(builder: ScreenBuilder): ViewModelFragmentBinding {

        // The result of shouldSkipInitialLoad goes to setReload here and is checked again in
        // onBindingResumed, so a subclass returning true changes both places.
        return builder.layout(LayoutIds.swap_sim_details)
                      .viewModel(LanlaNexDetailsViewModel::class.java, 10)
                      .arguments(intent.extras)
                      .setReload(shouldSkipInitialLoad())
                      .screenName("swap_sim_detail")
                      .setTitle(cmsResourceHelper.getStringFormatted("fiveGSACapable", "screen_title"))
                      .buildFragment(object : ScreenListener<LanlaNexDetailsViewModel>() {

                            override fun onBindingCreated(
                                viewModel: LanlaNexDetailsViewModel?,
                                binding: ViewDataBinding,
                                bundle: Bundle?
                            ) {

                                super.onBindingCreated(viewModel, binding, bundle)

                                // Throws ClassCastException if the layout's binding is not a
                                // LinkBinding.
                                this@LanlaNexActivity.lanlaNexDetailsBinding = binding as LinkBinding

                                // The binding must be on the view model before the next two calls,
                                // which run against it.
                                viewModel?.lanlaNexDetailsBinding = this@LanlaNexActivity.lanlaNexDetailsBinding

                                viewModel?.updateVisibility()

                                viewModel?.bindClickListeners()
                            }

                            override fun onBindingResumed(viewModel: LanlaNexDetailsViewModel?, binding: ViewDataBinding, bundle: Bundle?) {

                                super.onBindingResumed(viewModel, binding, bundle)

                                // Returning early leaves whatever the view model already shows; no
                                // reload happens on this resume.
                                if (this@LanlaNexActivity.shouldSkipInitialLoad())
                                    return

                                viewModel?.reloadWith(bundle)
                            }
                        })
        }
}
