/*
 * Backs a billing plan summary screen. processInit chooses a source: a charge passed in the
 * Bundle, or else the currently selected subscription. It loads customer data, plus the billing
 * plan on the subscription path, from the repositories and publishes the combined BillingplanData.
 * The loaded customer and billing plan are cached in fields, so the navigation methods can build
 * their events from memory. The only extra request is when no billing plan has been cached yet.
 */
package quadalia.myo2.billingplan

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import quadalia.myo2.app_datamodels.billingplan.Billingplan
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_datamodels.payments.JalveNixOverviewCharge
import quadalia.myo2.app_globals.GATracker
import quadalia.myo2.app_navigation.BaseSubSelector
import quadalia.myo2.arch.api.parameter.ApiParameter
import quadalia.myo2.arch.api.parameter.ApiParameterKeys
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.repository.BillingplanRepository
import quadalia.myo2.arch.repository.CustomerRepository
import quadalia.myo2.arch.util.FunctionUtil
import quadalia.myo2.arch.view.viewmodel.ViewModelBase
import quadalia.myo2.billingplan.data.BillingplanData
import quadalia.myo2.billingplan.data.JalveNixPayment
import quadalia.myo2.utils.Event
import quadalia.myo2.utils.date.DateFormatter
import javax.inject.Inject

class BillingplanSummaryViewModel @Inject constructor(private val customerRepository: CustomerRepository, private val billingplanRepository: BillingplanRepository, private val gaTracker: GATracker, private val baseSubSelector: BaseSubSelector) : ViewModelBase() {


    /**
     * Set by either load path and read back by getPaymentDetails, so payment details stay empty
     * until a load has succeeded.
     */
    val billingPlanData = MutableLiveData<BillingplanData>()
    /**
     * Navigation signals; each call wraps the payload in a new Event.
     */
    val showBillingplan = MutableLiveData<Event<Billingplan>>()
    val showPaymentOverview = MutableLiveData<Event<JalveNixPayment>>()
    private var currentCustomerData: Customer? = null
    /**
     * Non-null only when processInit found a charge extra. Both the bundle load and the fallback
     * fetch in navigateToBillingPlanView use its subscription id.
     */
    private var chargeData: JalveNixOverviewCharge? = null
    /**
     * Filled only by loadBillingplanData or the fallback fetch, never by the bundle path. So after
     * a bundle-started load, the first navigation to the billing plan sends a request.
     */
    private var currentBillingplan: Billingplan? = null

    private fun getBillingPlanDataFromBundle() {
        // Called only after processInit found a charge, so requireNotNull holds here. The customer
        // is read for the charge's own subscription, not the currently selected one.
        bindOnce(customerRepository.readData(ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, requireNotNull(chargeData).jalveNixSubscriptionId), true)) {
            if (isCompleteSuccessResponse(it) && it.body != null) {
                currentCustomerData = it.body
                if (chargeData != null) {
                    billingPlanData.value = (BillingplanData(it.body, chargeData!!))
                }
            }
        }
    }

    private fun getPaymentDetails(): JalveNixPayment {
        // Every field keeps its default unless both the customer and the summary have already been
        // loaded.
        val paymentDetails = JalveNixPayment()
        currentCustomerData?.let { customerData ->
            billingPlanData.value?.let { data ->
                paymentDetails.modelName = data.deviceName
                paymentDetails.contractNumber = data.contractNumber
                paymentDetails.contractStartDate = DateFormatter.formatToDaysMonthsYears(data.purchaseDate)
                paymentDetails.imei = customerData.account?.subscription?.imei
                paymentDetails.status = data.contractTerminationStatus
                paymentDetails.email = customerData.email
                paymentDetails.customerId = customerData.customerId
            }
        }

        return paymentDetails
    }

    fun loadBillingplanData(refresh: Boolean = false) {
        // Both requests use the current subscription id with FORCE_RELOAD set to refresh. The
        // callback gets both responses and publishes billingPlanData only when both are complete
        // successes with bodies.
        multiBindOnce(billingplanRepository.readData(baseSubSelector.currentSubscriptionIdHolder.setValue(ApiParameterKeys.FORCE_RELOAD, refresh), true),
                customerRepository.readData(baseSubSelector.currentSubscriptionIdHolder.setValue(ApiParameterKeys.FORCE_RELOAD, refresh), true),
                object : FunctionUtil.TwoParameterFunction<ApiResponse<Billingplan>, ApiResponse<Customer>, Boolean> {
                    override fun apply(parameter1: ApiResponse<Billingplan>?, parameter2: ApiResponse<Customer>?): Boolean {
                        if (isCompleteSuccessResponse(parameter1) && isCompleteSuccessResponse(parameter2)) {
                            parameter1?.body?.let {
                                // Cached as soon as the billing plan body exists, even if the
                                // customer body turns out null.
                                currentBillingplan = it
                                parameter2?.body?.let { customerData ->
                                    currentCustomerData = customerData
                                    billingPlanData.value = (BillingplanData(customerData, it))
                                }
                            }
                            // True on two complete successes even when a body was null; false if
                            // either response failed.
                            return true
                        }
                        return false
                    }
                })
    }

    fun navigateToBillingPlanView() {
        if (currentBillingplan != null) {
            showBillingplan.value = Event(currentBillingplan!!)
        } else {
            // With no cached plan, this fetches by the charge's subscription id. requireNotNull
            // throws IllegalArgumentException if the screen was opened without a charge.
            bindOnce(billingplanRepository.readData(ApiParameter.create().setValue(ApiParameterKeys.SUBSCRIPTION_ID, requireNotNull(chargeData).jalveNixSubscriptionId), true)) {
                if (isCompleteSuccessResponse(it)) {
                    it.body?.let { body ->
                        currentBillingplan = body
                        showBillingplan.value = Event(body)
                    }
                }
            }
        }
    }

    fun navigateToPaymentOverview() {
        // Built from whatever is cached at the moment of the call.
        showPaymentOverview.value = Event(getPaymentDetails())
    }

    override fun processInit(extras: Bundle?) {
        super.processInit(extras)
        // A missing extra, or one of another type, leaves chargeData null because of the safe
        // cast.
        chargeData = extras?.getSerializable("hw_only_charge_data") as? JalveNixOverviewCharge
        if (chargeData != null) {
            getBillingPlanDataFromBundle()
        } else {
            // With no charge and a subscription that is not postpaid JalveNix, no load runs and
            // billingPlanData stays unset.
            if (baseSubSelector.isCurrentSubscriptionPostpaidJalveNix()) {
                loadBillingplanData(true)
            }
        }
    }

    /**
     * Passes both names straight to GATracker.
     */
    fun trackButtonClick(screenName: String, buttonName : String) {
        gaTracker.trackButtonClick(screenName, buttonName)
    }



}
