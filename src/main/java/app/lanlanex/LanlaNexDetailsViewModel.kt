/*
 * Drives a details screen whose views live in a LinkBinding. updateVisibility picks one of two
 * layouts by customer type and fills it with CMS text. bindClickListeners wires two links: one
 * opens a CMS-supplied URL and the other opens HelpContactActivity. The binding must be assigned
 * before either method runs.
 */
package app.lanlanex

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import app.databinding.LinkBinding
import app.viewmodel.ViewModelBase
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.help.HelpContactActivity

class LanlaNexDetailsViewModel(
    private val cmsResourceHelper: CMSResourceHelper,
    private val contextProvider: ActivityTracker,
    private val baseSubSelector: SubscriptionManager
) : ViewModelBase() {
    /**
     * The owner sets this before calling any method here; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lanlaNexDetailsBinding: LinkBinding

    fun bindClickListeners() {
        lanlaNexDetailsBinding.firstLink.setOnClickListener { openFiveGLink(it) }
        lanlaNexDetailsBinding.secondLink.setOnClickListener { openHelpContact(it) }
    }

    fun openFiveGLink(view: View) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                cmsResourceHelper.getStringFormatted(
                    "fiveGSACapable",
                    "private_customer_button1_link"
                )
            )
        )
        // With no current context, the intent is dropped without error.
        contextProvider.currentContext?.startActivity(intent)
    }

    fun openHelpContact(view: View) {
        val intent = Intent(contextProvider.currentContext, HelpContactActivity::class.java)
        contextProvider.currentContext?.startActivity(intent)
    }

    fun updateVisibility() {
        // Private customers see the second layout, with both link labels from CMS; all other
        // customers see the first layout with only a title.
        if (baseSubSelector.isPrivateCustomer) {
            lanlaNexDetailsBinding.firstLayout.visibility = View.GONE
            lanlaNexDetailsBinding.secondLayout.visibility = View.VISIBLE

            lanlaNexDetailsBinding.firstLink.linkText =
                cmsResourceHelper.getStringFormatted("fiveGSACapable", "private_customer_button1")
            lanlaNexDetailsBinding.secondLink.linkText =
                cmsResourceHelper.getStringFormatted("fiveGSACapable", "private_customer_button2")
        } else {
            lanlaNexDetailsBinding.firstLayout.visibility = View.VISIBLE
            lanlaNexDetailsBinding.secondLayout.visibility = View.GONE
            // The CMS text is parsed as HTML, so markup in it shows as styled text.
            lanlaNexDetailsBinding.title.text = Html.fromHtml(
                cmsResourceHelper.getStringFormatted("fiveGSACapable", "business_customer_text")
            )
        }
    }
}
