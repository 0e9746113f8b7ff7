/*
 * Collects timings for opening the coms flow into one ComsPerformanceMonitoringData and posts them
 * through PerformanceTimingsRepository. These timings are the start time, the resource timings of
 * two monitored requests, and the token-issue and login handover steps. startComsMonitoring
 * creates that object and registers this service with the interceptor, which asks
 * isMonitoringEnabledForURL and reports matching requests through notifyResourceTimingDetails,
 * while the Reporter callbacks and piranha methods add handover steps. A success, a failure or a
 * back navigation ends in setUserMSSIDorCustomerNumber, which attaches the prepaid MSISDN or the
 * postpaid/business customer number, posts the data and stops monitoring. While
 * comsUserTimings.isProcessFailed is true, step and resource updates are skipped.
 */
package quadalia.myo2.splunk

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.coms.timing.ComsPerformanceMonitoringData
import app.coms.timing.Reporter
import app.tariff2.ContractDetails
import app.tariff2.ContractDetailsViewModel
import quadalia.myo2.app_datamodels.customer.Customer
import quadalia.myo2.app_navigation.SubscriptionManager
import quadalia.myo2.app_requests._urls.Box7
import quadalia.myo2.app_requests._urls.RequestUrls
import quadalia.myo2.arch.api.util.ApiResponse
import quadalia.myo2.arch.api.util.ConnectionService
import quadalia.myo2.arch.repository.CustomerRepository
import quadalia.myo2.arch.services.ActivityTracker
import quadalia.myo2.customer.coms.microfrontend.box7.ComsConfigDto
import date.DateTimeUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The interceptor is nullable; when it is null, no resource timings reach this service and only
 * the step callbacks fill the data.
 */
@Singleton
class PerformanceMonitoringService  @Inject constructor(
    var activityContextProvider: ActivityTracker,
    var performanceMonitoringInterceptor: PerformanceMonitoringInterceptor?,
    var baseSubSelector: SubscriptionManager,
    var performanceTimingsRepository: PerformanceTimingsRepository,
    var connectionService: ConnectionService,
    var tariffInformationService: ContractDetailsViewModel,
    var customerRepository: CustomerRepository) : PerformanceMonitoringCallbacks, Reporter {

    /**
     * URLs whose resource timings are recorded, matched by exact string equality; initializeData
     * fills the list and stopComsPerformanceMonitoring empties it.
     */
    val urlListForMonitoring : ArrayList<String> = arrayListOf()
    /**
     * Only startComsMonitoring assigns this, so every other reader checks isInitialized first,
     * except the failure branch of updateOnConsentConfigurationLoad.
     */
    lateinit var comsPerformanceMonitoringData : ComsPerformanceMonitoringData
    /**
     * Set by initializeData and cleared by stopComsPerformanceMonitoring;
     * isMonitoringEnabledForURL depends on it.
     */
    var isMonitoringStarted:Boolean = false
    @Transient
    var transactionUUID = ""
    /**
     * Filled by the customer read observers and null until their first emission.
     */
    var customerData: Customer? = null
    /**
     * Filled by the contract observers and null until their first emission.
     */
    var tariffInformation: ContractDetails? = null

    /**
     * Preloads user data by subscription type so a later post can attach it at once; if the
     * subscription is neither type, nothing is cached and nothing is ever posted.
     */
    init {
        when {
            baseSubSelector.isPrepaid() -> loadTariffInformation()
            baseSubSelector.isPostpaidOrBusiness() -> loadCustomerData()
        }
    }

    private fun loadCustomerData() {
        // This observer stays registered for the service's lifetime, so each emission replaces
        // customerData, with null when the response is null.
        customerRepository.readData(
            baseSubSelector.getTrackingParams(), false).observeForever { response ->
            customerData = (response as ApiResponse<*>?)?.getData() as Customer?
        }
    }

    private fun loadTariffInformation() {
        tariffInformationService.refresh()
        val contractLiveData: LiveData<ContractDetails?> = tariffInformationService.getContractLiveData()
        // This observer is never removed, so tariffInformation always follows the latest contract
        // emitted.
        contractLiveData.observeForever{ contract ->
            tariffInformation = contract }
    }

    private fun setUserMSSIDorCustomerNumber(performanceMonitoringData: ComsPerformanceMonitoringData) {
        // Without cached user data it is loaded first and the timings are posted once it arrives
        when {
            baseSubSelector.isPrepaid() -> {
                // The run block ends with a Unit call and so never yields null; the fallback
                // lambda therefore runs only when tariffInformation is null, and it has to be
                // invoked because `?: { }` only yields the lambda. Spaces are stripped, so "0176
                // 123 456" becomes "0176123456".
                tariffInformation?.run {
                    performanceMonitoringData.comsUserTimings.properties.userId =
                        this.msisdn?.replace(" ", "")
                    performanceTimingsRepository.postComsMonitoring(performanceMonitoringData)
                    stopComsPerformanceMonitoring()
                } ?: {
                    tariffInformationService.refresh()
                    val contractLiveData: LiveData<ContractDetails?> = tariffInformationService.getContractLiveData()
                    contractLiveData.observeForever(object : Observer<ContractDetails?> {
                        override fun onChanged(contract: ContractDetails?) {
                            // The observer removes itself before posting, so the data is posted
                            // once, for the first contract emitted.
                            contractLiveData.removeObserver(this)
                            tariffInformation = contract
                            performanceMonitoringData.comsUserTimings.properties.userId =
                                this@PerformanceMonitoringService.tariffInformation?.msisdn?.replace(" ", "")
                            performanceTimingsRepository.postComsMonitoring(performanceMonitoringData)
                            stopComsPerformanceMonitoring()
                        }
                    })
                }.invoke()
            }

            baseSubSelector.isPostpaidOrBusiness() -> {
                customerData?.run{
                    performanceMonitoringData.comsUserTimings.properties.customerId =
                        this.getCustomerNumber()?.replace(" ", "")
                    performanceTimingsRepository.postComsMonitoring(performanceMonitoringData)
                    stopComsPerformanceMonitoring()
                }?:{
                    // Unlike the prepaid branch, this observer stays registered, so each emission
                    // of the read repeats the assignment, the post and the stop on the same data
                    // object.
                    customerRepository.readData(baseSubSelector.getTrackingParams(), false)
                        .observeForever { response ->
                            customerData = (response as ApiResponse<*>?)?.getData() as Customer?
                            performanceMonitoringData.comsUserTimings.properties.customerId =
                                this.customerData?.getCustomerNumber()?.replace(" ", "")
                            performanceTimingsRepository.postComsMonitoring(performanceMonitoringData)
                            stopComsPerformanceMonitoring() }
                }.invoke()
            }
        }
    }

    /**
     * Does nothing before startComsMonitoring; otherwise it records the connection type with the
     * transaction id.
     */
    private fun updateBox7ConfigurationData(transactionID:String) {
        if(this::comsPerformanceMonitoringData.isInitialized) {
            comsPerformanceMonitoringData.apply {
                this.updateBox7ConfigurationDetails(getConnectionType(), transactionID)
            }
        }
    }

    private fun updateUserTimingsData(comsConfigDto: ComsConfigDto, transactionID:String) {
        // Sets the service's transactionUUID even when no data object exists yet.
        transactionUUID =  transactionID
        if(this::comsPerformanceMonitoringData.isInitialized) {
            comsPerformanceMonitoringData.apply {
                transactionUUID = transactionID
                comsUserTimings.updateData(transactionID, comsConfigDto, getConnectionType())
            }
        }
    }

    /**
     * For a MOBILE connection this reports the mobile network type's name instead of "MOBILE";
     * because of the non-null assertions, a null connection or network type throws.
     */
    fun getConnectionType(): String {
        val type = connectionService.getConnectionType()!!
        return  if (type === ConnectionService.ConnectionType.MOBILE) connectionService.getNetworkType()?.name!! else type.name
    }

    fun isComsPerofrmanceMonitoringInitialized():Boolean {
        return this::comsPerformanceMonitoringData.isInitialized
    }

    /**
     * Resets the URL list to exactly the consent configuration URL and the token issue URL.
     */
    fun initializeData() {
        isMonitoringStarted = true
        urlListForMonitoring.clear()
        urlListForMonitoring.add(Box7.getConsentConfigurations())
        urlListForMonitoring.add(RequestUrls.getLOGIN_URL_ISSUE_TOKEN())
    }

    override fun isMonitoringEnabledForURL(url: String): Boolean {
        // Before initializeData or after a stop, this returns false for every URL.
        return  if (isMonitoringStarted) {
            urlListForMonitoring.contains(url)
        } else {
            isMonitoringStarted
        }
    }

    /**
     * Any URL still sets comsUserTimings.status. The consent URL passes raw millis plus
     * requestType, while the token URL passes DateTimeUtils date-time strings and no type.
     */
    override fun notifyResourceTimingDetails(url: String, requestStart: Long, responseEnd: Long, method:String, status: Int, requestID:String, requestType: String) {
        if (isComsPerofrmanceMonitoringInitialized()) {
            if(!comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
                comsPerformanceMonitoringData.apply {
                    comsUserTimings.status = status
                    when {
                        url == Box7.getConsentConfigurations() -> box7ConfigurationResourceTiming.updateDetailsFromInterceptor(url, requestStart, responseEnd, method, status, requestID, requestType)
                        url == RequestUrls.getLOGIN_URL_ISSUE_TOKEN() -> currentTokenGenerationResourceTiming.updateDetailsFromInterceptor(url, DateTimeUtils.getDateTimeFromMillis(requestStart), DateTimeUtils.getDateTimeFromMillis(responseEnd), method, status, requestID)
                    }
                }
            }
        }
    }

    /**
     * Three outcomes: status 200 records a success; any other status with isSuccess true records a
     * failure with the message; otherwise only the message is stored and monitoring continues.
     * Stopping before sending detaches the interceptor, so no later resource timing alters the
     * data before it is posted.
     */
    fun piranhaHandoverFinish(status: Int, dateTime: String, isSuccess: Boolean, message: String){
        if (isComsPerofrmanceMonitoringInitialized()) {
            if(!comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
                comsPerformanceMonitoringData.apply {
                    piranhaHandOverLoginRequestFinished(dateTime, status)
                    when {
                        status == 200 -> {
                            comsUserTimings.updateOnSuccess(status)
                            stopComsPerformanceMonitoring()
                            sendDataToPerformanceMonitoring("comsOpen")
                        }
                        isSuccess -> {
                            comsUserTimings.updateOnFailed(status, message)
                            stopComsPerformanceMonitoring()
                            sendDataToPerformanceMonitoring("comsOpen")
                        }
                        else -> {
                            comsUserTimings.properties.statusMessage = message
                        }
                    }
                }                
            }

        }
    }

    /**
     * This method does not stop monitoring itself; sendDataToPerformanceMonitoring stops it once
     * the data is posted.
     */
    fun piranhaTokenIssueFailed(status: Int, message: String) {
        if (isComsPerofrmanceMonitoringInitialized()) {
            if(!comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
                comsPerformanceMonitoringData.apply {
                    updatePiranhaTokenIssueResponseFinish()
                    comsUserTimings.updateOnFailed(status, message)
                    sendDataToPerformanceMonitoring("comsOpen")
                }

            }
        }
    }

    /**
     * Reporter callbacks from the login handover (LoginUtils) and the web view (WebBridgeFragment).
     * LoginUtils reports the token request's start through onFinish and its success through onStart.
     */
    override fun onFinish() = piranhaTokenIssueRequestStart()

    override fun onStart() = piranhaTokenIssueFinished()

    /**
     * A null message becomes an empty string.
     */
    override fun onStatusChanged(status: Int, message: String?) = piranhaTokenIssueFailed(status, message.orEmpty())

    /**
     * The event name is passed on as the date-time, code as the status and flag as isSuccess.
     */
    override fun onEvent(name: String, code: Int, flag: Boolean, detail: String?) = piranhaHandoverFinish(code, name, flag, detail.orEmpty())

    /**
     * Records the start of the login handover with key, message and connection type.
     */
    override fun onMessage(key: String, message: String) {
        if (isComsPerofrmanceMonitoringInitialized() && !comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
            comsPerformanceMonitoringData.piranhaHandOverLoginRequestStart(key, message, getConnectionType())
        }
    }

    /**
     * Marks the end of the token-issue response, unless the process has already failed.
     */
    fun piranhaTokenIssueFinished() {
        if (isComsPerofrmanceMonitoringInitialized()) {
             if(!comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
              comsPerformanceMonitoringData.apply {
                updatePiranhaTokenIssueResponseFinish()
             }
            }
        }
    }

    /**
     * Marks the start of the token-issue request with the current connection type.
     */
    fun piranhaTokenIssueRequestStart() {
        if (isComsPerofrmanceMonitoringInitialized()) {
            if(!comsPerformanceMonitoringData.comsUserTimings.isProcessFailed) {
                comsPerformanceMonitoringData.apply {
                    updatePiranhaTokenIssueRequestStart(getConnectionType())
                }

            }
        }
    }

    /**
     * Sets the event name (for example "comsOpen") and finishedAt. The post happens in
     * setUserMSSIDorCustomerNumber, so it may wait until user data arrives.
     */
    fun sendDataToPerformanceMonitoring(streamForUserTimings: String) {
        if(isComsPerofrmanceMonitoringInitialized()) {
            performanceTimingsRepository?.run {
                comsPerformanceMonitoringData.run {
                    comsUserTimings.updateEventNameProperty(streamForUserTimings)
                    comsUserTimings.finishedAt = DateTimeUtils.getCurrentDateTime()
                    setUserMSSIDorCustomerNumber(comsPerformanceMonitoringData)
                }
            }
        }
    }

    /**
     * Unlike sendDataToPerformanceMonitoring, this checks neither initialization nor
     * isProcessFailed and leaves the event name as it is, yet posting still stops the main
     * monitoring.
     */
    fun sendDataToPerformanceMonitoringBackNavigation(performanceMonitoringData: ComsPerformanceMonitoringData) {
        performanceTimingsRepository?.run {
            performanceMonitoringData.run {
                comsUserTimings.finishedAt = DateTimeUtils.getCurrentDateTime()
                setUserMSSIDorCustomerNumber(performanceMonitoringData)
            }
        }

    }

    /**
     * Replaces any earlier data object, discarding its timings, and must run before any other call
     * for anything to be recorded.
     */
    fun startComsMonitoring(startTime: String) {
        performanceMonitoringInterceptor?.performanceMonitoringCallbacks = this
        comsPerformanceMonitoringData = ComsPerformanceMonitoringData()
        comsPerformanceMonitoringData.comsUserTimings.apply {
            startedAt = startTime
        }
        initializeData()
    }

    /**
     * Uses a separate data object so the open-flow timings stay untouched; it copies the client
     * and OS fields and takes the back navigation name and start time.
     */
    fun startTrackBackPress() {
        if(isComsPerofrmanceMonitoringInitialized()) {
            val backNavigationData = ComsPerformanceMonitoringData()
            backNavigationData.apply {
                client = comsPerformanceMonitoringData.client
                osType = comsPerformanceMonitoringData.osType
                osVersion = comsPerformanceMonitoringData.osVersion
                clientVersion = comsPerformanceMonitoringData.clientVersion
                updateNameAndStartTimeUserTimings("comsBacknavigation", DateTimeUtils.getCurrentDateTime(), comsPerformanceMonitoringData.comsUserTimings)
            }
            sendDataToPerformanceMonitoringBackNavigation(backNavigationData)
        }
    }

    /**
     * Detaching the interceptor ends resource reports, but the data object remains, so the guarded
     * step methods can still change it.
     */
    fun stopComsPerformanceMonitoring() {
        urlListForMonitoring.clear()
        isMonitoringStarted = false
        performanceMonitoringInterceptor?.performanceMonitoringCallbacks = null
    }

    /**
     * Counts as a success only when the status is 200 and a goto URL is present. For example,
     * status 500 with a goto URL fails with errorBody, and status 200 without a goto URL fails
     * with hostUrl. A failure needs startComsMonitoring to have run and throws if the chosen
     * message is null.
     */
    fun updateOnConsentConfigurationLoad(comsConfigDto: ComsConfigDto, transactionId: String, hostUrl: String?){
        updateUserTimingsData(comsConfigDto, transactionId)
        updateBox7ConfigurationData(transactionId)

        if(!(comsConfigDto.statusCode == 200 && comsConfigDto.hasGotoUrl())){
            comsPerformanceMonitoringData.comsUserTimings.updateOnFailed(comsConfigDto.statusCode, if(!comsConfigDto.hasGotoUrl()) hostUrl!! else comsConfigDto.errorBody!!)
            sendDataToPerformanceMonitoring("comsOpen")
        }
    }
}
