/*
 * Connects the Usercentrics consent SDK to the app's analytics tracker and stored settings.
 * Building an instance initializes the SDK with shared companion options. checkReadyStatus then
 * asks the SDK whether consent must be collected. It either tells the caller to show the dialog or
 * applies the stored consents itself. applyConsentsAndSave turns each service decision into
 * tracker switches and, when asked, records that consent was shown.
 */
package quadalia.myo2.arch.services

import analytics2.AnalyticsTracker
import analytics3.AppLogger
import android.content.Context
import app.model.types.Region2
import app.prefs.AppSettings
import app.prefs.FieldDefinitions
import quadalia.myo2.cms.CMSResourceHelper
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent

class ConsentManager(
    applicationContext: Context,
    private val googleAnalyticsTracker: AnalyticsTracker,
    private val cmsResourceHelper: CMSResourceHelper,
    private val dataStorage: AppSettings)
{
    /**
     * The companion init runs before any instance exists, so options already carry the EU network
     * mode when handed to the SDK.
     */
    init {
        Usercentrics.initialize(applicationContext, options)
    }

    fun disableTracking() {
        googleAnalyticsTracker.setTrackingEnabled(false)
        // set optional flag to disable optional consent data
        googleAnalyticsTracker.setCustomFlag(false)
    }

    fun getMenuItem(): String {
        val sdkRoot = "userCentricsSDK_modified7191"
        return cmsResourceHelper.getStringField(sdkRoot, "menuItem")
    }

    fun checkReadyStatus(resultCallback: (ConsentDialogResult) -> Unit) {
        Usercentrics.isReady(
            { status ->
                if (status.shouldCollectConsent) {
                    resultCallback(ConsentDialogResult.SHOW_REQUEST_DIALOG)
                } else {
                    // No dialog is needed, so the SDK's current consents are applied and save=true
                    // writes the consentShown flag.
                    applyConsentsAndSave(status.consents, true)
                    resultCallback(ConsentDialogResult.DONE_DO_NOTHING)
                }
            },
            { error ->
                // disable tracking and the optional consent flag
                googleAnalyticsTracker.setTrackingEnabled(false)
                googleAnalyticsTracker.setCustomFlag(false)
                AppLogger.logDebugError(error.message, error.cause)

                resultCallback(ConsentDialogResult.ERROR)
            }
        )
    }

    fun isConsentEnabled(): Boolean {
        val sdkRoot = "userCentricsSDK_modified7191"
        val jsonObject = cmsResourceHelper.getJsonObject(sdkRoot)
        // A null CMS object gives null here, and the elvis turns that into false.
        val enabled = jsonObject?.getBoolean("enabled")
        return (enabled ?: false)
    }

    fun markConsentShown() {
        dataStorage.putBoolean(FieldDefinitions.consentShown, true)
    }

    fun applyConsents(services: List<UsercentricsServiceConsent>) {
        applyConsentsAndSave(services)
    }

    /**
     * save defaults to false, so applyConsents changes only tracker state. consentShown is written
     * only when save is true, as in checkReadyStatus.
     */
    fun applyConsentsAndSave(services: List<UsercentricsServiceConsent>, save: Boolean = false) {
        for (service in services) {

            if (service.templateId == "ag6eC64Tg") {
                // Firebase is initialized only on a granted consent, while tracking below follows
                // the status both ways.
                if (service.status) {
                    // activate analytics collection
                    googleAnalyticsTracker.initFirebase()
                }
                googleAnalyticsTracker.setTrackingEnabled(service.status)
            }
            if (service.templateId == "") {
                // set optional flag for optional consent data
                googleAnalyticsTracker.setCustomFlag(service.status)
            }
        }

        if(save) {
            markConsentShown()
        }
    }

    companion object {
        private val options: UsercentricsOptions = UsercentricsOptions("YOUR_SETTINGS_ID")

        init {
            // select the EU region for the consent options
            options.setNetworkMode(Region2.EU)
        }
    }
    /**
     * These are the outcomes checkReadyStatus reports: show the request dialog, nothing left to
     * do, or SDK error.
     */
    enum class ConsentDialogResult { SHOW_REQUEST_DIALOG, DONE_DO_NOTHING, ERROR }
}
