/*
 * Loads the data for a payments summary, which is the invoice overview and, when enabled, a list
 * of instalment charges, and exposes it as LiveData. loadPaymentData starts both requests for the
 * current subscription. Each response handler writes its result into invoices or jalveNixCharges,
 * or fires a one-shot error event. isVisible turns true once an invoice response with either
 * outcome arrives and drops back to false on a subscription change. The CMS card config decides
 * whether the charges request is made at all.
 */
package quadalia.myo2.billing

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.billing.invoices.Invoices
import quadalia.myo2.app_datamodels.payments.JalveNixOverview
import quadalia.myo2.app_datamodels.payments.JalveNixOverviewCharge
import quadalia.myo2.app_globals.GATracker
import quadalia.myo2.app_navigation.BaseSubSelector
import quadalia.myo2.arch.api.parameter.ApiParameterKeys
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.JalveNixOverviewRepository
import quadalia.myo2.arch.repository.InvoiceRepository
import quadalia.myo2.arch.view.viewmodel.Action
import quadalia.myo2.arch.view.viewmodel.ViewModelBase
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.viewmodel.SingleLiveEvent
import javax.inject.Inject

class PaymentsSummaryViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository,
    private val jalveNixOverviewRepository: JalveNixOverviewRepository,
    private val baseSubSelector: BaseSubSelector,
    private val gaTracker: GATracker,
    private val cmsResourceHelper: CMSResourceHelper,
) : ViewModelBase() {


    companion object {
        const val GA_TRACKING_BILLING_DATA_SUCCESS = "startpage_billingdata_success"
        /**
         * Threshold on errored charges: below it the list is shown as received, and at or above it
         * trailing errored charges are dropped.
         */
        const val MAX_NUM_ERRORS = 2
    }

    // Mobile cycle

    val invoices = MutableLiveData<Invoices>()

    /**
     * Re-read from CMS on each access; a null result skips the charges request just as enabled =
     * false does.
     */
    val paymentCardsConfig: PaymentsCardsConfig? get() {
        return cmsResourceHelper.getCMSObject(PaymentsCardsConfig.CMS_KEY, PaymentsCardsConfig::class.java)
    }

    // MyHandy
    @get:JvmName("getJalveNixCharges")
    var jalveNixCharges = MutableLiveData<List<JalveNixOverviewCharge>>(emptyList())
        private set

    val isVisible = MutableLiveData(false)

    val showInvoiceError = SingleLiveEvent<Void>()
    val showPaymentsError = SingleLiveEvent<Void>()

    /**
     * refresh is sent as FORCE_RELOAD on both requests, and both also set FAILURE_SELF_HANDLED to
     * true.
     */
    fun loadPaymentData(refresh: Boolean = false) {
        bindOnce(
            invoiceRepository.readData(
                baseSubSelector.currentSubscriptionIdHolder
                    .setValue(ApiParameterKeys.FORCE_RELOAD, refresh)
                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true), true
            ),
            object : Action<ApiResponse<Invoices>> {
                override fun apply(response: ApiResponse<Invoices>) {
                    // A response that is neither a complete success nor an error changes nothing,
                    // and a success with a null body is ignored as well.
                    if (isCompleteSuccessResponse(response)) {
                        gaTracker.trackEvent(trackScreenName, GA_TRACKING_BILLING_DATA_SUCCESS)
                        response.body?.let { invoicesResponse ->
                            if(invoicesResponse.hasActiveInvoices().not() || invoicesResponse.isLatestInvoiceItemisedReportOnly()) {
                                showInvoiceError.call()
                                isVisible.value = true
                            } else {
                                invoices.value = invoicesResponse
                                isVisible.value = true
                            }
                        }
                    } else if (isErrorResponse(response)) {
                        showInvoiceError.call()
                        isVisible.value = true
                    }
                }
            }
        )

        // Charges list
        if (paymentCardsConfig?.enabled == true && baseSubSelector.hasJalveNixSubs()) {
            bindOnce(jalveNixOverviewRepository.readData(
                baseSubSelector.currentSubscriptionIdHolder
                    .setValue(ApiParameterKeys.FORCE_RELOAD, refresh)
                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true), true
            ), object: Action<ApiResponse<JalveNixOverview>> {
                override fun apply(response: ApiResponse<JalveNixOverview>) {
                    if(isCompleteSuccessResponse(response)) {
                        response.body?.let { jalveNixOverview ->
                            val errors = jalveNixOverview.charges.filter { it.isError }
                            // With zero or one errored charge the full list is kept, so the
                            // adapter renders an error card in that charge's place.
                            if (errors.size < MAX_NUM_ERRORS) {
                                jalveNixCharges.value = jalveNixOverview.charges
                            } else {
                                // Drop errored charges that come after the first valid one
                                val validChargesOnly = jalveNixOverview.charges.toMutableList().apply {
                                    // Example: [error, ok, error, error] has three errors and its
                                    // first valid index is 1, so indices 2 and 3 go and [error,
                                    // ok] remains. With no valid charge, indexOfFirst gives -1 and
                                    // every errored charge is removed, leaving an empty list.
                                    this.removeAll(jalveNixOverview.charges.filterIndexed { index, charge ->
                                        charge.isError && index > jalveNixOverview.charges.indexOfFirst { !it.isError }
                                    })
                                }
                                jalveNixCharges.value = validChargesOnly
                            }
                        }
                    } else if (isErrorResponse(response)) {
                        // Unlike the invoice path, a charges error leaves isVisible unchanged.
                        showPaymentsError.call()
                    }
                }
            })
        }
    }

    /**
     * Hides the section until the next invoice response for the new subscription sets it visible
     * again.
     */
    override fun onSubscriptionChange(bundle: Bundle?) {
        super.onSubscriptionChange(bundle)
        isVisible.value = false
    }
}
