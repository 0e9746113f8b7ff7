/*
 * Drives a billing-plan screen: onLoad picks a loading path from the incoming bundle and the
 * subscription manager, repository responses are filtered and cached in private fields, and
 * results are pushed to LiveData for the view. The cached customer, billing plan and charge are
 * shared between the loaders, so buildUpdateModel and loadBillingPlan give full results only after
 * an earlier load has filled them. Bill documents load separately, and two trigger listeners open
 * them.
 */
package quadalia.myo2.billingplan

import action.model.ObservableTrigger
import analytics2.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import billing.BillDocument
import quadalia.myo2.billingplan.data.BillingplanData
import app.model2.ContractInfo
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ApiResponseStatus
import quadalia.myo2.arch.repository.BillingPlanRepository
import quadalia.myo2.arch.repository.CustomerRepository
import quadalia.myo2.order.documents.BillDocumentsManager
import quadalia.myo2.utils.SingleUseValue
import date.DateUtils
import quadalia.myo2.app_datamodels.payments.JalveNixOverviewCharge
import app.billing.Invoice
import app.params.ParamKey
import app.params.ParamSet
import app.viewmodel.ViewModelBase
import app.base.nav.LiveDataMediators

class BillingPlanViewModel(
    private val customerRepository: CustomerRepository,
    private val billingplanRepository: BillingPlanRepository,
    private val gaTracker: AnalyticsTracker,
    private val baseSubSelector: SubscriptionManager,
    private val myHandyInvoiceService: BillDocumentsManager
): ViewModelBase() {

    /**
     * Emits the combined customer and contract data; buildUpdateModel reads its current value
     * back, so it also serves as state.
     */
    val contractLiveData = MutableLiveData<BillingplanData>()
    /**
     * A new SingleUseValue wraps each publish; loadBillingPlan fills the first and publishModel
     * the second.
     */
    val billingPlanLiveData = MutableLiveData<SingleUseValue<Invoice>>()
    val modelLiveData = MutableLiveData<SingleUseValue<ContractInfo>>()

    /**
     * Each flag is set to true when the matching callback in loadDocuments arrives.
     */
    val firstLoadedLiveData = MutableLiveData<Boolean>()
    val secondLoadedLiveData = MutableLiveData<Boolean>()

    /**
     * Set only from the onLoad bundle; when present it selects the subscription-ID path and
     * supplies the ID for loadHwSubscription and for an uncached loadBillingPlan.
     */
    private var jalveNixCharge: JalveNixOverviewCharge? = null
    private var customer: Customer? = null
    private var billingPlan: Invoice? = null
    var firstDocument: BillDocument? = null
    var secondDocument: BillDocument? = null

    override fun onLoad(data: Bundle?) {
        super.onLoad(data)
        jalveNixCharge = data?.getSerializable("hw_only_charge_data") as? JalveNixOverviewCharge
        // A charge in the bundle takes precedence; the contract path runs, with a forced reload,
        // only when there is no charge and isJalveNix() returns true. Documents load on every
        // path.
        if (jalveNixCharge != null) {
            loadHwSubscription()
        } else if (baseSubSelector.isJalveNix() == true) {
            loadContractData(true)
        }

        loadDocuments()
    }

    fun loadHwSubscription() {
        // requireNotNull throws if jalveNixCharge is null, so this is only reached after initialize
        // has set it.
        observeOnce<ApiResponse<Customer>>(customerRepository.readData(
            ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, requireNotNull(this.jalveNixCharge).jalveNixSubscriptionId),
            true
        )) { resource ->

            if (isResponseValid(resource)) {
                val localCustomer: Customer? = resource.data
                if (localCustomer != null) {
                    customer = localCustomer
                    // Copying the mutable property into a local lets the compiler smart-cast it to
                    // non-null.
                    val localCharge = jalveNixCharge
                    if (localCharge != null)
                        contractLiveData.value = BillingplanData(localCustomer, localCharge)
                }
            }
        }
    }

    fun loadContractData(forceReload: Boolean) {
        // Waits on both the invoice read and the customer read; the combining function returns
        // true only once the invoice status is SUCCESS and the customer response passes
        // isResponseValid, and returns false otherwise.
        observeUntilTrue(
            billingplanRepository.readData(
        baseSubSelector.getTrackingParams().putBoolean(ParamKey.FORCE_RELOAD, forceReload),
        true
            ),customerRepository.readData(
        baseSubSelector.getTrackingParams().putBoolean(ParamKey.FORCE_RELOAD, forceReload),
        true
            ), LiveDataMediators.TwoSourceFunction { overviewResponse: ApiResponse<Invoice>?, customerResponse: ApiResponse<Customer>? ->

            if (overviewResponse?.resultStatus != ApiResponseStatus.SUCCESS) {
                return@TwoSourceFunction false
            }

            if (!isResponseValid(customerResponse)) {
                return@TwoSourceFunction false
            }

            // The invoice is cached even when the customer data is null, so a later
            // loadBillingPlan can reuse it without a request.
            billingPlan = overviewResponse?.data
            val customerTransform = customerResponse?.data
            if (customerTransform != null) {
                customer = customerTransform
                contractLiveData.value = BillingplanData(customerTransform, billingPlan!!)
            }
            true
        })
    }

    fun buildUpdateModel(): ContractInfo {
        val ret = ContractInfo();
        val localCustomer = customer;
        // Without a loaded customer or a published contract, an empty ContractInfo is returned
        // rather than null.
        if (localCustomer == null)
            return ret

        val contract = contractLiveData.value;
        if (contract == null)
            return ret

        ret.apply {
            modelName = contract.deviceName
            contractNumber = contract.contractNumber
            contractStartDate = DateUtils.formatDate(contract.purchaseDate)
            // The IMEI is null if the account or subscription is missing; the other contract
            // fields come from the published BillingplanData.
            imei = localCustomer.account?.subscription?.imei
            status = contract.contractTerminationStatus
            email = localCustomer.email
            customerId = localCustomer.customerId
        }

        return ret
    }

    fun loadBillingPlan() {
        // A plan cached by loadContractData or by an earlier call is republished without a
        // request. Otherwise the plan is read by the charge's subscription ID, and requireNotNull
        // throws if onLoad got no charge.
        val localBillingPlan = billingPlan
        if (localBillingPlan != null) {
            billingPlanLiveData.value = SingleUseValue(localBillingPlan)
        } else {
            observeOnce<ApiResponse<Invoice>>(
            billingplanRepository.readData(
                ParamSet.builder().putString(ParamKey.SUBSCRIPTION_ID, requireNotNull(jalveNixCharge).jalveNixSubscriptionId), true
                )
            ) { resource ->
                if (isResponseValid(resource)) {
                    val inv = resource.data
                    if (inv != null) {
                        billingPlan = inv
                        billingPlanLiveData.value = SingleUseValue(inv)
                    }
                }
            }
        }
    }

    /**
     * Publishes a snapshot of the current state, which is empty if called before the loads
     * complete.
     */
    fun publishModel() {
        modelLiveData.value = SingleUseValue(buildUpdateModel())
    }

    fun loadDocuments() {
        // Documents are loaded for the subscription manager's current subscription, not for the
        // charge's ID.
        myHandyInvoiceService.loadAllDocuments(
            baseSubSelector.getCurrentSubscriptionId(),
            object : BillDocumentsManager.BillDocumentCallbacks {
                override fun onInvoiceResult(success: Boolean, document: BillDocument) {
                    // The flag is raised whatever success says, and the document is stored after
                    // it for the listener below.
                    firstLoadedLiveData.value = true
                    firstDocument = document
                }

                override fun onReturnInvoiceResult(success: Boolean, document: BillDocument) {
                    secondLoadedLiveData.value = true
                    secondDocument = document
                }
            }
        )
    }

    val firstDocumentListener: ObservableTrigger<BillDocument> = object : ObservableTrigger<BillDocument>() {
        override fun execute(data: BillDocument?) {
            // The data argument is ignored; the stored first document is opened, and nothing
            // happens before its callback has arrived.
            firstDocument?.let { myHandyInvoiceService.openBillPdf(it.billDocID, it.billDocType) }
        }
    }

    val secondDocumentListener: ObservableTrigger<BillDocument> = object : ObservableTrigger<BillDocument>() {
        override fun execute(data: BillDocument?) {
            // Same as the first listener, for the document from onReturnInvoiceResult.
            secondDocument?.let { myHandyInvoiceService.openBillPdf(it.billDocID, it.billDocType) }
        }
    }

    fun trackClick(screenName: String, buttonName: String) {
        gaTracker.trackStandardClick(screenName, buttonName)
    }

}
