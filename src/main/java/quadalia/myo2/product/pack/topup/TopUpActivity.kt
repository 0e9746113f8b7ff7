/*
 * Hosts the top-up screen for one pack. It builds a fragment around TopupViewModel and, once the
 * binding exists, wires the legal links, restores the selected pack, sets the header text and
 * loads the pack's supplementary offers into the view model's selection handler. Each offer
 * emitted on resultLiveData starts a booking request. Success shows a dialog whose OK invalidates
 * cached customer data and broadcasts a change. Failure is routed by error and HTTP code to the
 * matching message or to an error dialog. selectedPack is the state shared between binding and
 * booking.
 */
package quadalia.myo2.product.pack.topup

import app.resources.StringResourceIds
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import app.base.nav.ArchActivity
import app.errors.ErrorResponse
import app.errors.MceErrorCode
import quadalia.myo2.product.pack.PackMessageHandler
import app.talrovik.TalroVikHelper
import app.packs.SubscriptionPack
import app.prefs.ResponseCache
import app.resources.LayoutIds
import quadalia.myo2.R
import app.screen.binding.ScreenBuilder
import app.screen.binding.ScreenListener
import app.screen.binding.ViewModelFragmentBinding
import app.subscription.model.SupplementaryOffer
import quadalia.myo2.app_requests._base.RequestResult
import quadalia.myo2.app_requests.booking.BookPackRequest
import quadalia.myo2.arch.services.LegalDocumentsService
import quadalia.myo2.cms.CMSResourceHelper

class TopUpActivity : ArchActivity() {

    /**
     * Passed to bindLegalLinks inside onBindingCreated, so it must be assigned before the binding
     * is created, or access throws.
     */
    lateinit var legalLinkHandler : LegalDocumentsService
    /**
     * Set in onBindingCreated; read by the header text, the offer list and every BookPackRequest.
     */
    private var selectedPack : SubscriptionPack? = null

    /**
     * The final non-null assertion throws if the builder is null, because the whole safe-call
     * chain then yields null.
     */
    override fun createFragment(builder: ScreenBuilder?): ViewModelFragmentBinding {
        return builder?.viewModel(TopupViewModel::class.java, 42)
            ?.layout(LayoutIds.o2theme_top_up_data_volume)
            ?.arguments(intent.extras)
            ?.setTitle(getString(StringResourceIds.topup_title))
            ?.screenName("top_up_screen")
            ?.buildFragment(object : ScreenListener<TopupViewModel>() {
                override fun onBindingCreated(h: TopupViewModel?, binding: ViewDataBinding,
                                     savedInstanceState: Bundle?) {
                    super.onBindingCreated(h, binding, savedInstanceState)
                    // Binds the legal links with the pricing link hidden and link2Enable set to
                    // "DISABLED".
                    TalroVikHelper.bindLegalLinks(binding.root, this@TopUpActivity,
                        legalLinkHandler, trackScreenname,
                        hidePricingLink = true,
                        link2Enable = "DISABLED")
                    // Read from savedInstanceState, or the intent extras when it is null, under "udoPackObjectKey". API 33 and later
                    // use the typed overload, older versions the deprecated cast.
                    selectedPack =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            (savedInstanceState ?: intent.extras)?.getSerializable("udoPackObjectKey", SubscriptionPack::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            (savedInstanceState ?: intent.extras)?.getSerializable("udoPackObjectKey") as SubscriptionPack?
                        }

                    // The activity is the lifecycle owner, so each emitted offer triggers bookPack
                    // while the activity is active.
                    h?.resultLiveData?.observe(this@TopUpActivity){
                        bookPack(it)
                    }
                    val txtTopUpTitle = binding.root.findViewById<TextView>(R.id.txt_top_up_title)
                    // The {OPTIONSNAME} placeholder becomes the pack name. A missing pack throws
                    // at the assertion, and a null CMS field leaves the text null.
                    txtTopUpTitle.text = cmsResourceHelper.getStringField("flexiTopupBooking", "flexiTopupBookingHeader")?.replace("{OPTIONSNAME}", selectedPack!!.packName)

                    // A null pack or pack entry passes null, which replaceItems turns into an
                    // empty list.
                    h?.selectionHandler?.replaceItems(selectedPack?.packEntry?.supplementaryOffers)
                }
            })!!
    }

    /**
     * The customer, usage and balance-counter cache entries are cleared before the broadcast, so
     * receivers that reload find no stale responses.
     */
    override fun signalAppPackConfigurationChanged() {
        val cache = ResponseCache.getInstance(this)
        cache.invalidateCustomer()
        cache.invalidateUsage()
        cache.invalidateBalanceCounters()
        broadcastAction("telefonica.de.o2business_APP_PACK_CONFIGURATION_CHANGED_ACTION")
    }

    private fun bookPack(h: SupplementaryOffer) {
        val bookPackRequest =  object : BookPackRequest(this, true, selectedPack, h) {

            override fun onSuccess(requestResult: RequestResult) {
                showSuccessDialog()
            }

            // The checks run in order: -111 or -110 go to the connection message, then HTTP 510 to
            // maintenance, then -40 to not-authorized, then -10 to checkLogin, and anything else
            // to the error dialog. For example, errorCode -40 with HTTP 510 shows maintenance,
            // because the HTTP check comes first.
            override fun onFailure(errorCode: Int, httpCode: Int, content: String) {
                if (errorCode == -111 || errorCode == -110)
                    msgConnectionFailed()
                else if (httpCode == 510) msgMaintenance(
                    content
                )
                else if (errorCode == -40) msgNotAuthorized() else if (errorCode == -10)
                    checkLogin()
                else showErrorDialog(httpCode, content)
            }

        }
        // Sends the request. The result arrives through onSuccess or onFailure above.
        bookPackRequest.Execute()
    }

    /**
     * Parses the response body. A recognised error code maps to a specific message, and the
     * activity then finishes when OK is pressed. Otherwise the generic CMS text is used and the
     * screen stays open; for a code of 400 or more, such as 503, "\n(503)" is appended.
     */
    private fun showErrorDialog(code: Int, content: String) {
        val errorResponse = ErrorResponse.fromJson(content)
        var msg: String
        var exitOnDismiss = false
        val error = errorResponse.firstErrorMessage
        if (error != MceErrorCode.NONE) {
            msg = PackMessageHandler.mapMCEMessage(error, this)
            exitOnDismiss = true
        } else {
            msg = cmsResourceHelper.getString("businessPackChangeOrderErrorText")
            msg?.let {
                if (code >= 400) {
                    //append error code
                    msg += "\n(" + code + ")"
                }
            }
        }
        val builder = AlertDialog.Builder(this)
        // The dialog is not cancelable, so OK is the only way to close it.
        builder.setMessage(msg).setTitle(CMSResourceHelper.getInstance(this).getString("businessPackChangeOrderErrorTitle")).setCancelable(false)
            .setPositiveButton(
                resources.getString(StringResourceIds.Generic_MsgButtonOK)
            ) { _: DialogInterface?, _: Int ->
                if (exitOnDismiss) finish()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The dialog is not cancelable. Its OK triggers the cache invalidation and broadcast, and the
     * activity itself stays open.
     */
    private fun showSuccessDialog() {
        val msg = getString(StringResourceIds.Talrovik_MsgSuccess)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg).setTitle(
            getString(StringResourceIds.Talrovik_MsgSuccessTitle)
        ).setCancelable(false)
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK)) { _: DialogInterface?, _: Int -> notifyPackConfigurationChanged() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun notifyPackConfigurationChanged() {
        signalAppPackConfigurationChanged()
    }

}
