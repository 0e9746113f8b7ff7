/*
 * Holds the billing screen's state as LiveData and loads the invoice account through the invoice
 * repository. loadBillingData asks for data and passes the observed response to
 * handleBillingResponse. That method publishes the account into billData and sets showInvoice, or
 * fires refreshTrigger on error. invoiceVisibility listens to both invoiceItems and billData and
 * combines them into a single flag.
 */
package quadalia.myo2.billing

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.invoice.InvoiceAccount
import app.params.ParamKey
import app.viewmodel.ViewModelBase
import analytics2.AnalyticsTracker
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.HighBillRepository
import quadalia.myo2.arch.repository.JalveNixOverviewRepository
import quadalia.myo2.arch.repository.InvoicesRepository
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.utils.viewmodel.SingleLiveEvent
import java.util.Objects
import jalvenix.overview.JalveNixOverviewCharge

class BillingViewModel(
    val invoiceRepository: InvoicesRepository,
    val highBillInfoRepository: HighBillRepository,
    val jalveNixOverviewRepository: JalveNixOverviewRepository,
    private val baseSubSelector: SubscriptionManager,
    private val gaTracker: AnalyticsTracker,
    private val cmsResourceHelper: CMSResourceHelper
) : ViewModelBase() {

    /**
     * Only assigned when the account has active invoices and its latest invoice is not
     * itemised-report-only, so every value seen here already passes that check.
     */
    val billData = MutableLiveData<InvoiceAccount>()

    /**
     * Starts as an empty list rather than null, so the mediator's first callback runs and leaves
     * visibility false.
     */
    var invoiceItems: MutableLiveData<List<JalveNixOverviewCharge>?> = MutableLiveData<List<JalveNixOverviewCharge>?>(emptyList())

    val errorMessage = MutableLiveData<String>()
    val showInvoice = MutableLiveData(false)

    val refreshTrigger = SingleLiveEvent<Unit>()

    val retryTrigger = SingleLiveEvent<Unit>()

    val isBillingEnabled: Boolean
        get() = true

    // Turns true once invoice items or an active invoice show up and stays true afterwards
    var invoiceVisibility: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }.also { mediatorLiveData ->
        mediatorLiveData.addSource(invoiceItems) {
            // A null list is ignored and the current visibility is kept.
            if (it != null) {
                with(invoiceVisibility) {
                    // The `value == true` test treats an unset value as false and makes the flag
                    // latch: for example false with [] stays false, becomes true with one charge,
                    // and stays true if [] arrives later.
                    value = value == true || it.isNotEmpty()
                }
            }
        }

        mediatorLiveData.addSource(billData) {
            if (it != null) {
                with(invoiceVisibility) {
                    // Uses the same condition as handleBillingResponse, so a published account
                    // always turns visibility on.
                    value = value == true
                            || (it.hasActiveInvoices() && !it.isLatestInvoiceItemisedReportOnly)
                }
            }
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        // Restored screens start with the invoice hidden until a new response sets showInvoice
        // again.
        showInvoice.value = false
    }

    fun getPaymentCards(): BillingStub? {
        // The CMS entry is looked up, but no cards are handed out
        Objects.requireNonNull(cmsResourceHelper.getObjectOfClass("myPaymentCards", BillingStub::class.java))
        // If the CMS lookup yields null, requireNonNull throws a NullPointerException before this
        // point.
        return null
    }

    fun onLoadingChanged(refresh: Boolean) {
    }

    /**
     * isRetry becomes FORCE_RELOAD. FAILURE_SELF_HANDLED is set to true, so failures are handled
     * here through refreshTrigger.
     */
    fun loadBillingData(isRetry: Boolean) {
        this.observeOnce<ApiResponse<*>>(
            invoiceRepository.readData(
                baseSubSelector.trackingParams
                    .putBoolean(ParamKey.FORCE_RELOAD, isRetry)
                    .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true), true)
        ) { response ->
            handleBillingResponse(this, response)
        }

        onLoadingChanged(isRetry)
    }

    companion object {
        /**
         * Kept in the companion, so it reaches the view model's state only through the instance
         * passed in.
         */
        private fun handleBillingResponse(viewModel: BillingViewModel, response: ApiResponse<*>) {
            if (viewModel.isResponseValid(response)) {
                // The analytics event is sent only for valid responses, before the data is
                // checked.
                viewModel.gaTracker.trackCustomEvent(viewModel.screenName, "startpage_billingdata_success")
                (response.data as InvoiceAccount?)?.let {
                    if (it.hasActiveInvoices() && !it.isLatestInvoiceItemisedReportOnly) {
                        viewModel.billData.value = it
                        viewModel.showInvoice.value = true
                    } else {
                        // billData keeps its previous value here, so a latched invoiceVisibility
                        // stays true.
                        viewModel.showInvoice.value = false
                    }
                }
            } else if (viewModel.isResponseError(response)) {
                // Any response that is neither valid nor an error leaves every field unchanged.
                viewModel.refreshTrigger.call()
                viewModel.showInvoice.value = true
            }
        }
    }
}
