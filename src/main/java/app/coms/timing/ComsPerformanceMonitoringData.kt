/*
 * Collects performance data for one coms login flow: a user timing, plus resource timings for the
 * token hand-over login, token issuing and the consent-settings request, each added to the
 * inherited resource list once it is reported. Start methods create a fresh timing stamped with
 * transactionUUID, so transactionUUID must be set before they run. Finish methods append the
 * timing only if its start ran. Device and client details are filled at construction.
 */
package app.coms.timing

import android.os.Build
import quadalia.myo2.splunk.PerformanceMonitoringData
import quadalia.myo2.utils.StringUtils
import date.DateTimeUtils
import kotlin.jvm.Transient

class ComsPerformanceMonitoringData : PerformanceMonitoringData() {
    @Transient
    lateinit var comsLoginHandOverResourceTiming: PiranhaTokenLoginResourceTiming
    @Transient
    lateinit var currentTokenGenerationResourceTiming: PiranhaIssueTokenResourceTiming

    /**
     * Registered as the first user timing in init, and updateNameAndStartTimeUserTimings replaces
     * index 0.
     */
    @Transient
    var comsUserTimings = ComsTimings()
    @Transient
    val box7ConfigurationResourceTiming: Box7ConsentResourceTiming = Box7ConsentResourceTiming()

    @Transient
    var transactionUUID = ""

    init {
        userTimings.add(comsUserTimings)
        updateDeviceDetails()
    }

    fun buildComsPerformanceMonitoringData(): ComsPerformanceMonitoringData {
        return this
    }

    /**
     * Does nothing unless piranhaHandOverLoginRequestStart ran first, and each call appends the
     * same timing again.
     */
    fun piranhaHandOverLoginRequestFinished(dateTime: String, status: Int) {
        if(::comsLoginHandOverResourceTiming.isInitialized) {
            comsLoginHandOverResourceTiming?.let {
                it.onPiranhaHandOverLoginRequestFinished(dateTime, status)
                resourceTimings.add(it)
            }
        }
    }

    /** Start of PIRANHA_TOKEN_LOGIN request.
     */
    fun piranhaHandOverLoginRequestStart(dateTime: String, url: String, connectionType: String) {
        comsLoginHandOverResourceTiming = PiranhaTokenLoginResourceTiming()
        comsLoginHandOverResourceTiming?.let {
            it.transactionId = transactionUUID
            it.onPiranhaHandOverLoginRequestStart(dateTime, url, connectionType)
        }
    }

    /**
     * Adds the Box7 configuration timing to the resource timings
     */
    fun updateBox7ConfigurationDetails(
            connectionType: String,
            transactionID: String
    ) {
        box7ConfigurationResourceTiming?.let {
            it.transactionId = transactionID
            it.connectionType = connectionType
        }
        resourceTimings.add(box7ConfigurationResourceTiming)
    }

    fun updateDeviceDetails() {
        // Parentheses are stripped and each ';' becomes '|' before StringUtils.removeSpaces runs,
        // so the wrapping parentheses never reach osVersion.
        val deviceInfo = ("("
                + Build.MANUFACTURER + " "
                + Build.MODEL + "; "
                + Build.DEVICE + "; "
                + Build.DISPLAY + "; "
                + "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL + "; "
                + "sdk " + Build.VERSION.SDK_INT + ")")

        this.osVersion = StringUtils.removeSpaces(deviceInfo.replace("(", "")
                .replace(")", "")
                .replace(";", "|")
                .trim())

        this.osType = "ANDROID"
        this.clientVersion = "1.29.0"
    }

    /**
     * Replaces the first user timing with the given one, finished at the current time
     */
    fun updateNameAndStartTimeUserTimings(name: String, startDate: String, comsUserTimings: ComsTimings) {
        // With an empty list nothing changes. Otherwise index 0 is dropped and the given timing is
        // appended at the end, so it lands first only when the list held one entry.
        if (userTimings.size > 0) {
            comsUserTimings.name = name
            comsUserTimings.startedAt = startDate
            comsUserTimings.finishedAt = DateTimeUtils.getCurrentDateTime()
            userTimings.removeAt(0)
            userTimings.add(comsUserTimings)
        }
    }
    fun updatePiranhaTokenIssueRequestStart(connectionType: String) {
        currentTokenGenerationResourceTiming = PiranhaIssueTokenResourceTiming()
        currentTokenGenerationResourceTiming?.let {
            it.transactionId = transactionUUID
            it.updateCreateTokenRequestStartData(connectionType)
        }
    }
    /**
     * Mirrors the hand-over pair: the start creates and stamps a new timing, and this finish
     * appends it only if a start ran.
     */
    fun updatePiranhaTokenIssueResponseFinish() {
        if(::currentTokenGenerationResourceTiming.isInitialized) {
            resourceTimings.add(currentTokenGenerationResourceTiming)
        }
    }

}
