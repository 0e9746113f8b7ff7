/*
 * Wraps a consent SDK to decide at startup whether a consent dialog must be shown, and passes the
 * consent state of one service template on to the analytics tracker. initUsercentrics runs the
 * SDK's initialization and reports an InitResult through its callback. When no layer is needed, it
 * reads the stored service consents, applies the analytics one and records in storage that consent
 * was applied. The public updateServices applies a list of consent statuses supplied by a caller.
 * CMS configuration decides whether the feature is enabled and supplies the menu label.
 */
package quadalia.myo2.arch.services

import android.content.Context

import quadalia.myo2.app_globals.GATracker
import quadalia.myo2.app_globals.storage.DataStorage
import quadalia.myo2.app_globals.storage.StorageKeys
import quadalia.myo2.cms.CMSResourceHelper
import quadalia.myo2.logging.L

import com.usercentrics.sdk.UCServiceConsentStatus
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsActivityArguments
import com.usercentrics.sdk.models.common.InitialView
import app.model.types.LogLevel as UCLoggerLevel
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

import javax.inject.Inject
import javax.inject.Singleton

@Singleton class UsercentricsService @Inject constructor(
    applicationContext: Context,
    private val googleAnalyticsTracker: GATracker,
    private val cmsResourceHelper: CMSResourceHelper,
    private val dataStorage: DataStorage
) {
    companion object {
        const val CONFIG_CMS_KEY = "userCentricsSDK_modified7191"
        const val ENABLED_CMS_KEY = "enabled"
        private const val MENU_CMS_KEY = "menuItem"
        private const val TEMPLATE_ID_GOOGLE_ANALYTICS = "HkocEodjb7"
        val USER_OPTIONS = UserOptions(ruleSetId = "de",
                includeVendors = true,
                loggerLevel = UCLoggerLevel.ERROR
        )
    }

    /**
     * Built once per singleton, with the same USER_OPTIONS that getActivityArguments passes to the
     * dialog activity.
     */
    private var usercentricsInstance: Usercentrics = Usercentrics("YOUR_USERCENTRICS_SETTINGS_ID", USER_OPTIONS, applicationContext)

    enum class InitResult {
        SHOW_REQUEST_DIALOG,
        DONE_DO_NOTHING,
        ERROR
    }

    fun initUsercentrics(resultCallback: (result: UsercentricsService.InitResult) -> Unit) {
        // One result is delivered for FIRST_LAYER, NONE or failure; for any other initial view
        // resultCallback is never invoked.
        usercentricsInstance.initialize(callback = { initResponse ->
            when (initResponse.initialLayer) {
                InitialView.FIRST_LAYER -> {
                    resultCallback(InitResult.SHOW_REQUEST_DIALOG)
                }
                InitialView.NONE -> {
                    // Consents are applied before the callback, so the tracker state is already
                    // current when the caller continues.
                    updateServices()
                    resultCallback(InitResult.DONE_DO_NOTHING)
                }
                else -> {
                    // other initial views need no action
                }
            }
        }, onFailure = { throwable ->
            googleAnalyticsTracker.setAnalyticsAllowed(false)
            L.e(throwable.message, throwable.cause)
            resultCallback(InitResult.ERROR)
        })
    }

    fun isUsercentricsEnabled(): Boolean {
        // Evaluates to false when the CMS object is absent.
        return cmsResourceHelper.getCMSObject(CONFIG_CMS_KEY)?.getBoolean(ENABLED_CMS_KEY) ?: false
    }

    fun disableGoogleAnalyticsTracking() {
        googleAnalyticsTracker.setAnalyticsAllowed(false)
    }
    
    fun getActivityArguments(showCloseButton: Boolean = false): UsercentricsActivityArguments {
        // hideCornerViews is the inverse of showCloseButton, so the default call hides the corner
        // views.
        val uiSettings = PredefinedUISettings(hideCornerViews = !showCloseButton)
        return UsercentricsActivityArguments("YOUR_USERCENTRICS_SETTINGS_ID", USER_OPTIONS, uiSettings)
    }

    fun getSettingsLabel(): String? {
        return cmsResourceHelper.getCMSResourceFrom(UsercentricsService.CONFIG_CMS_KEY, MENU_CMS_KEY)
    }

    /**
     * Only entries whose id matches the analytics template change the tracker, and other entries
     * are ignored. Unlike the private overload, nothing is written to storage here.
     */
    fun updateServices(services: List<UCServiceConsentStatus>) {
        services.forEach { serviceStatus ->
            if (serviceStatus.id == TEMPLATE_ID_GOOGLE_ANALYTICS) {
                googleAnalyticsTracker.setAnalyticsAllowed(serviceStatus.consentStatus)
            }
        }
    }

    private fun updateServices() {
        // A null services list applies nothing and leaves the storage flag unset.
        usercentricsInstance.getServices()?.forEach { serviceStatus ->
            if (serviceStatus.id == TEMPLATE_ID_GOOGLE_ANALYTICS) {
                googleAnalyticsTracker.setAnalyticsAllowed(serviceStatus.consent.status)
                dataStorage.putBoolean(StorageKeys.USERCENTRICS_CONSENT_APPLIED, true)
            }
        }
    }
}
