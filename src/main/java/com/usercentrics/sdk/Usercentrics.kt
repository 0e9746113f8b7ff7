/*
 * Exposes the consent engine through one public class whose instance state is shared by all of its
 * methods: the active controller id, the settings language and version, and the isInitialized
 * flag. The constructor records the settings id and options and picks a controller id. initialize
 * then resolves a language, loads settings and either restores or starts a session, and ends in
 * getInitialValues. Most getters and consent actions refuse to work until that has set
 * isInitialized. Every asynchronous entry point wraps the caller's failure hook so the error is
 * logged first, and consent changes go to the data facade tagged with the active controller id.
 */
package com.usercentrics.sdk

import android.content.Context

import com.usercentrics.ccpa.CCPAData
import com.usercentrics.sdk.core.application.Application
import com.usercentrics.sdk.core.application.UsercentricsApplication
import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.models.api.GraphQLConsentString
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserDecision
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.common.UserSessionData
import com.usercentrics.sdk.models.common.UserSessionDataTCF
import com.usercentrics.sdk.models.settings.ConsentStatus
import com.usercentrics.sdk.models.settings.UCCategory
import com.usercentrics.sdk.models.settings.UCConsentAction
import com.usercentrics.sdk.models.settings.UCConsentType
import com.usercentrics.sdk.models.settings.UCExtendedSettings
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCSettings
import com.usercentrics.sdk.services.events.UCEvent
import com.usercentrics.sdk.services.settings.ServicesMapper
import com.usercentrics.sdk.services.tcf.TCF_DECISION_UI_LAYER
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFUserDecisions
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.tcf.core.errors.EncodingError
import com.usercentrics.tcf.core.errors.TCModelError

/**
 * Takes appContext as nullable; the two-argument constructor below passes null for it.
 */
open class Usercentrics(
    settingsId: String,
    options: UserOptions?,
    appContext: Context?
) {
    /**
     * Set to true only by getInitialValues and never set back to false in this class, not even by
     * resetUserSession or by an initialize that clears storage.
     */
    private var isInitialized = false
    private var isPredefinedUIEnabled = false
    /**
     * True when the options carried a non-blank controller id; initSettingsCallback uses it to
     * decide whether to restore the remote session during initialize.
     */
    private var hasInjectedControllerId = false
    /**
     * Stays empty unless a controller id was injected through options; initialize and
     * restoreUserSession compare against it to decide whether stored data belongs to another
     * controller.
     */
    private var initialControllerId: String = ""
    /**
     * Assigned only when the predefinedUI option is true, and getPredefinedUI reads it only after
     * checking isPredefinedUIEnabled, so the lateinit is not read unassigned.
     */
    private lateinit var usercentricsViewInstance: UsercentricsView

    /**
     * Built on first access, which happens inside processOptions in the init block, after
     * setInitialValues has received the constructor arguments.
     */
    internal val application: Application by lazy { createApplication() }

    internal var settingsId: String
    /**
     * An empty value means no controller chosen yet; getControllerId then falls back to the id
     * held by the settings instance.
     */
    internal var activeControllerId: String = ""
    /**
     * Stays empty unless options give a default language or initialize resolves one; it is passed
     * to resolveLanguage and to every settings load.
     */
    internal var jsonFileLanguage: String = ""
    internal var jsonFileVersion: String = "latest"

    constructor(settingsId: String, options: UserOptions?) : this(settingsId, options, null)

    /**
     * setInitialValues runs before processOptions, the step that first touches the lazy
     * application, and buffered consents are processed only after options have set the controller
     * id.
     */
    init {
        UsercentricsApplication.setInitialValues(settingsId, options, appContext)
        this.settingsId = settingsId
        this.processOptions(options)
        this.application.consentsService.processConsentsBuffer()
    }

    /**
     * Used when stored data must not survive: a first initialization, a session reset, and a
     * restore under a different controller than the injected one.
     */
    private fun clearStorageAndSettings() {
        application.storageInstance.clear()
        application.settingsInstance.resetInstance()
    }

    /**
     * Returns a handler that logs the error's message and cause, then passes the same error to the
     * caller's hook; with a null hook the error is only logged.
     */
    private fun defaultOnFailureCallback(hook: HandleErrorType? = null): HandleErrorType {
        val onFailure: HandleErrorType = { ucError ->
            val logger = this.application.logger
            logger.error(ucError.message, ucError.cause)
            hook?.invoke(ucError)
        }
        return onFailure
    }

    /**
     * Final step of every initialization path: the strategy receives the first-initialization flag
     * and the current controller id, and its result is handed to the caller's callback.
     */
    internal fun getInitialValues(isFirstInitialization: Boolean, callback: HandleDataType) {
        val initialValuesStrategy = application.initialValuesStrategy

        val result = initialValuesStrategy.handleAndGetInitialValues(
            isFirstInitialization,
            this.activeControllerId
        )

        // Set before the callback runs so code inside the callback already passes the
        // isInitialized checks of the getters.
        isInitialized = true

        callback.invoke(result)
    }

    /**
     * Called after settings have loaded. With isRestore and an injected controller id, the remote
     * session is restored first and initial values are computed in its success callback; that
     * branch does not initialize the event dispatcher. Otherwise the dispatcher gets the data
     * exchange settings, or an empty list when they are null, and initial values are computed at
     * once.
     */
    internal fun initSettingsCallback(
        isFirstInitialization: Boolean,
        isRestore: Boolean,
        callback: HandleDataType,
        onFailure: HandleErrorType? = null
    ) {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (isRestore && hasInjectedControllerId) {
            val onGetUserSession: () -> Unit = {
                this.getInitialValues(isFirstInitialization, callback)
            }
            application.dataFacadeInstance.restoreUserSession(
                this.activeControllerId,
                onGetUserSession,
                finalOnFailureCallback
            )
            return
        }

        application.eventDispatcherInstance
            .init(application.settingsInstance.dataExchangeSettings ?: listOf())
        this.getInitialValues(isFirstInitialization, callback)
    }

    /**
     * Example: a controllerId of "abc" sets both the initial and the active id to "abc"; a null or
     * blank one falls back to the id in storage, and if that is blank too the active id stays
     * empty.
     */
    private fun processOptions(options: UserOptions?) {
        val controllerId = options?.controllerId
        this.hasInjectedControllerId = !controllerId.isNullOrBlank()
        if (!controllerId.isNullOrBlank()) {
            this.initialControllerId = controllerId
            this.activeControllerId = controllerId
        } else {
            val savedControllerId = application.storageInstance.getControllerId()
            if (savedControllerId.isNotBlank()) {
                this.activeControllerId = savedControllerId
            }
        }

        // Blank or null language and version options leave the defaults untouched, so an empty
        // string never overrides them.
        val defaultLanguage = options?.defaultLanguage
        if (!defaultLanguage.isNullOrBlank()) {
            this.jsonFileLanguage = defaultLanguage
        }
        val version = options?.version
        if (!version.isNullOrBlank()) {
            this.jsonFileVersion = version
        }

        // A null option leaves the predefined UI disabled; false disables it explicitly without
        // creating a view.
        val predefinedUI = options?.predefinedUI
        if (predefinedUI != null) {
            this.isPredefinedUIEnabled = predefinedUI
            if (predefinedUI) {
                this.usercentricsViewInstance = UsercentricsView()
            }
        }
    }

    private fun logNotInitializedError() {
        application.logger.error(
            "The UsercentricsSDK *must* be initialized before calling any method",
            IllegalStateException()
        )
    }

    /**
     * ui takes precedence over tcfui; when both are null the list stays empty and the result is
     * false. Example: current "en", available [en, de]: "de" gives true, "en" gives false because
     * it is unchanged, and "fr" gives false because it is not available.
     */
    private fun shouldChangeLanguage(givenLanguage: String): Boolean {
        val allSettings = application.settingsInstance.getBaseSettings()

        var availableLanguages: List<String> = listOf()
        when {
            allSettings.ui != null -> {
                availableLanguages = allSettings.ui.language.available
            }
            allSettings.tcfui != null -> {
                availableLanguages = allSettings.tcfui.language.available
            }
        }

        return givenLanguage != this.jsonFileLanguage && availableLanguages.contains(givenLanguage)
    }

    /**
     * Delegates straight to the TCF instance without the isInitialized check that the
     * service-level methods perform.
     */
    open fun acceptAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (error: UCError) -> Unit
    ): Unit {
        application.tcfInstance.acceptAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * Marks every service from settings with ConsentStatus.TRUE and hands them to the data facade
     * under ACCEPT_ALL_SERVICES. The callback is invoked right after execute is called and
     * receives nothing from it.
     */
    open fun acceptAllServices(
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!isInitialized) {
            val msg = "The UsercentricsSDK *must* be initialized before calling any method"
            finalOnFailureCallback(UCError(msg, IllegalStateException()))
            return
        }

        val updateServicesConsent = application.settingsInstance
            .updateServicesWithConsent(application.settingsInstance.getServices(), ConsentStatus.TRUE)
        application.dataFacadeInstance.execute(
            this.activeControllerId,
            updateServicesConsent,
            UCConsentAction.ACCEPT_ALL_SERVICES,
            consentType
        )

        callback.invoke()
    }

    /**
     * An unavailable or unchanged language calls back immediately without reloading anything.
     * Otherwise settings are reloaded in the new language, the language is persisted, and consents
     * are fetched again only when the novelty asks for GDPR and the user has consented to at least
     * one service.
     */
    open fun changeLanguage(
        language: String,
        callback: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!isInitialized) {
            val msg = "The UsercentricsSDK *must* be initialized before calling any method"
            finalOnFailureCallback(UCError(msg, IllegalStateException()))
            return
        }
        if (!this.shouldChangeLanguage(language)) {
            callback.invoke()
            return
        }

        // Set before initSettings because the reload below passes jsonFileLanguage as the language
        // to load.
        this.jsonFileLanguage = language

        val onGetSettings: () -> Unit = onGetSettings@{
            val storage = application.storageInstance
            val logger = application.logger
            logger.debug("Language changed to $language", null)
            storage.setSettingsLanguage(language)

            val novelty: UCNovelty? = application.noveltyInstance.getNovelty()
            // A null novelty and a shouldTriggerGDPR that is not true both take this early return.
            if (novelty?.shouldTriggerGDPR != true) {
                callback()
                return@onGetSettings
            }

            application.noveltyInstance.setupNoveltyBanner()

            // Without consent to any service there is nothing to fetch again, so the flow ends
            // here.
            if (!application.settingsInstance.getConsentedToAny()) {
                callback()
                return@onGetSettings
            }

            val services = application.settingsInstance.getServices()
            application.consentsService
                .processGetConsents(
                    this.settingsId,
                    services,
                    callback,
                    finalOnFailureCallback
                )
        }

        application.settingsInstance.initSettings(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            callback = onGetSettings,
            onFailure = finalOnFailureCallback
        )
    }

    open fun denyAllForTCF(
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (error: UCError) -> Unit
    ): Unit {
        application.tcfInstance.denyAllDisclosed(fromLayer, onSuccess, onFailure)
    }

    /**
     * Mirror of acceptAllServices: every service is set to ConsentStatus.FALSE and sent as
     * DENY_ALL_SERVICES before the callback runs.
     */
    open fun denyAllServices(
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!isInitialized) {
            val msg = "The UsercentricsSDK *must* be initialized before calling any method"
            finalOnFailureCallback(UCError(msg, IllegalStateException()))
            return
        }

        val updateServicesConsent = application.settingsInstance
            .updateServicesWithConsent(application.settingsInstance.getServices(), ConsentStatus.FALSE)
        application.dataFacadeInstance.execute(
            this.activeControllerId,
            updateServicesConsent,
            UCConsentAction.DENY_ALL_SERVICES,
            consentType
        )

        callback.invoke()
    }

    /**
     * Before initialization the getters log an error and return null instead of throwing.
     */
    open fun getCategories(): List<UCCategory>? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        return application.settingsInstance.getCategories()
    }

    /**
     * Example: an active id "abc" is returned as is; an empty active id with "x" held by the
     * settings instance returns "x".
     */
    open fun getControllerId(): String? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        var controllerId = this.activeControllerId
        if (controllerId.isBlank()) {
            controllerId = application.settingsInstance.controllerId
        }
        return controllerId
    }

    open fun getExtendedSettings(): UCExtendedSettings? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        return application.settingsInstance.getSettings()
    }

    /**
     * Same as the overload below with a null view context.
     */
    open fun getPredefinedUI(
        settings: PredefinedUISettings? = null,
        dismissView: () -> Unit
    ): UCPredefinedUI? {
        return getPredefinedUI(null, settings, dismissView)
    }

    open fun getPredefinedUI(
        viewContext: Context?,
        settings: PredefinedUISettings? = null,
        dismissView: () -> Unit
    ): UCPredefinedUI? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        if (!isPredefinedUIEnabled) {
            application.logger.error(
                "To use the Usercentrics Predefined UI you *must* set the predefinedUI in UserOptions",
                IllegalStateException()
            )
            return null
        }

        // The view is initialized again on every request, with this instance, default
        // PredefinedUISettings when none are given, and a UI variant chosen from the current
        // extended settings.
        usercentricsViewInstance.initialize(
            this,
            settings ?: PredefinedUISettings(),
            application.initialValuesStrategy.getUIVariant(application.settingsInstance.getSettings()),
            application.settingsInstance
        )
        return usercentricsViewInstance.getView(viewContext, dismissView, application.uiDependencyManager)
    }

    open fun getServices(): List<UCService>? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        return application.settingsInstance.getServices()
    }

    open fun getSettings(): UCSettings? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }
        return application.settingsInstance.getBaseSettings()
    }

    /**
     * Neither this getter nor getUSPData checks isInitialized; both read directly from their
     * service.
     */
    open fun getTCFData(): TCFData {
        return application.tcfInstance.getTCFData()
    }

    open fun getUSPData(): CCPAData {
        return application.ccpaInstance.getCCPAData()
    }

    /**
     * Builds a snapshot from stored consents, the controller id, the stored settings language, a
     * TCF part only when TCF is enabled and a CCPA string only when CCPA is enabled, then encodes
     * it as JSON. getControllerId cannot return null here because initialization was checked
     * above, so the fallback only satisfies the type.
     */
    @Throws(EncodingError::class, TCModelError::class)
    open fun getUserSessionData(): String? {
        if (!isInitialized) {
            logNotInitializedError()
            return null
        }

        val userSessionData = UserSessionData(
            application.storageInstance.getUserSessionDataConsents(),
            getControllerId() ?: "",
            application.storageInstance.getSettingsLanguage(),
            if (application.settingsInstance.isTCFEnabled()) {
                UserSessionDataTCF(
                    application.tcfInstance.getTCString(),
                    application.tcfInstance.getVendorsDisclosed()
                )
            } else {
                null
            },
            if (application.settingsInstance.isCCPAEnabled()) {
                application.ccpaInstance.getCCPADataAsString()
            } else {
                null
            }
        )

        // Any exception thrown while encoding becomes a null result instead of propagating.
        return runCatching {
            JsonFactory.create().encodeToString(UserSessionData.serializer(), userSessionData)
        }.getOrNull()
    }

    /**
     * Compares the settings id with the stored one, clears storage on a first initialization,
     * resolves a language, loads settings in it and continues in initSettingsCallback with
     * isRestore set to true.
     */
    open fun initialize(
        callback: HandleDataType,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        // A different settings id than the stored one invalidates the stored session
        val isFirstInitialization = this.settingsId != application.storageInstance.getSettingsId()
        if (isFirstInitialization) {
            // Keeps an injected id and drops one read from storage. Example: injected "abc" leaves
            // initial and active equal, so "abc" stays; with no injection and "s" from storage, ""
            // differs from "s" and the active id is cleared.
            if (this.initialControllerId != this.activeControllerId) {
                this.activeControllerId = ""
            }
            clearStorageAndSettings()
        }

        application.logger.debug("Using ControllerId: ${this.activeControllerId}")

        // Stores the resolved language before loading so jsonFileLanguage matches the settings
        // that are fetched.
        val initializeWithLanguage: (String) -> Unit = { language ->
            this.jsonFileLanguage = language
            application.settingsInstance.initSettings(
                settingsId,
                jsonFileVersion,
                jsonFileLanguage,
                callback = {
                    this.initSettingsCallback(isFirstInitialization, true, callback, finalOnFailureCallback)
                },
                onFailure = finalOnFailureCallback
            )
        }

        application.languageInstance.resolveLanguage(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            initializeWithLanguage,
            finalOnFailureCallback
        )
    }

    /**
     * Has no isInitialized guard. Drops the controller id and all stored data, reloads settings
     * with the current language and version, initializes the event dispatcher and computes initial
     * values as a first initialization.
     */
    open fun resetUserSession(
        callback: HandleDataType,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        this.activeControllerId = ""
        clearStorageAndSettings()

        val onGetSettings: () -> Unit = {
            application.eventDispatcherInstance
                .init(application.settingsInstance.dataExchangeSettings ?: listOf())
            this.getInitialValues(true, callback)
        }

        application.settingsInstance.initSettings(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            callback = onGetSettings,
            onFailure = finalOnFailureCallback
        )
    }

    /**
     * Sets the new controller id both here and on the settings instance before loading, then
     * restores the remote session and computes initial values with isFirstInitialization false.
     */
    open fun restoreUserSession(
        controllerId: String,
        callback: HandleDataType,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        this.activeControllerId = controllerId
        application.settingsInstance.controllerId = controllerId

        // Storage is cleared only when an id was injected and differs from the requested one.
        // Example: injected "abc" and restore "xyz" clears it; with no injected id, stored data is
        // kept.
        if (this.initialControllerId.isNotBlank() && controllerId != this.initialControllerId) {
            clearStorageAndSettings()
        }

        val onGetSettings: () -> Unit = {
            application.dataFacadeInstance.restoreUserSession(
                controllerId,
                { this.getInitialValues(false, callback) },
                finalOnFailureCallback
            )
        }

        application.settingsInstance.initSettings(
            settingsId,
            jsonFileVersion,
            jsonFileLanguage,
            controllerId,
            onGetSettings,
            finalOnFailureCallback
        )
    }

    /**
     * Requires CCPA to be enabled but not initialization. A null stored choice always takes the
     * full path below.
     */
    open fun saveOptOutForCCPA(
        isOptedOut: Boolean,
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!application.settingsInstance.isCCPAEnabled()) {
            finalOnFailureCallback(UCError("CCPA was not configured", IllegalStateException()))
            return
        }

        // Unchanged choice: only an opt-out is stored again, no consents are sent
        if (application.ccpaInstance.isOptedOut() != null && application.ccpaInstance.isOptedOut() == isOptedOut) {
            if (isOptedOut) {
                application.ccpaInstance.setCcpaStorage(isOptedOut)
            }
            callback.invoke()
            return
        }

        // Written before the CCPA string is read below, so the string is built after the new
        // choice has been stored.
        application.ccpaInstance.setCcpaStorage(isOptedOut)

        // Opting out maps to FALSE and DENY_ALL_SERVICES, opting in to TRUE and
        // ACCEPT_ALL_SERVICES, applied to every service.
        val consentStatus = if (isOptedOut) ConsentStatus.FALSE else ConsentStatus.TRUE
        val consentAction = if (isOptedOut) {
            UCConsentAction.DENY_ALL_SERVICES
        } else {
            UCConsentAction.ACCEPT_ALL_SERVICES
        }
        val ccpaDataAsString = application.ccpaInstance.getCCPADataAsString()

        // The CCPA string goes along with the consents as the first field of GraphQLConsentString;
        // the second field is null.
        application.dataFacadeInstance.execute(
            this.activeControllerId,
            application.settingsInstance
                .updateServicesWithConsent(application.settingsInstance.getServices(), consentStatus),
            consentAction,
            consentType,
            GraphQLConsentString(ccpaDataAsString, null)
        )

        callback.invoke()
    }

    /**
     * Both conditions must hold: TCF enabled and the predefined UI disabled. In every other case
     * the caller gets a failure and nothing is stored.
     */
    open fun setCMPID(
        id: String,
        onSuccess: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!isInitialized) {
            val msg = "The UsercentricsSDK *must* be initialized before calling any method"
            finalOnFailureCallback(UCError(msg, IllegalStateException()))
            return
        }

        if (application.settingsInstance.isTCFEnabled() && !isPredefinedUIEnabled) {
            application.storageInstance.setCMPID(id)
            onSuccess.invoke()
            return
        }

        val msg = "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled"
        finalOnFailureCallback(UCError(msg, IllegalStateException()))
    }

    /**
     * Delegates to the TCF instance; this and setTCFUIAsOpen have no initialization check.
     */
    open fun setTCFUIAsClosed(): Unit {
        application.tcfInstance.setUIAsClosed()
    }

    open fun setTCFUIAsOpen(): Unit {
        application.tcfInstance.setUIAsOpen()
    }

    @Deprecated("Please do not use this anymore, use [getServices] instead")
    open fun subscribeEvent(eventName: String, action: (UCEvent) -> Unit): Unit {
        application.eventManager.register(eventName, action)
    }

    open fun updateChoicesForTCF(
        decisions: TCFUserDecisions,
        fromLayer: TCF_DECISION_UI_LAYER,
        onSuccess: () -> Unit,
        onFailure: (error: UCError) -> Unit
    ): Unit {
        application.tcfInstance.updateChoices(decisions, fromLayer, onSuccess, onFailure)
    }

    /**
     * Looks up the services named by the decisions across all categories and applies the decisions
     * to them. An empty result, such as from an empty decision list, sends nothing to the data
     * facade, but the callback still runs.
     */
    open fun updateServices(
        decisions: List<UserDecision>,
        consentType: UCConsentType = UCConsentType.EXPLICIT,
        callback: () -> Unit,
        onFailure: HandleErrorType? = null
    ): Unit {
        val finalOnFailureCallback = this.defaultOnFailureCallback(onFailure)

        if (!isInitialized) {
            val msg = "The UsercentricsSDK *must* be initialized before calling any method"
            finalOnFailureCallback(UCError(msg, IllegalStateException()))
            return
        }

        val categories = application.settingsInstance.getCategories()
        val servicesMapper = ServicesMapper()
        val serviceIds = decisions.map { it.serviceId }
        val getServicesByIds = servicesMapper.getServicesByIds(serviceIds, categories)

        val servicesConsented = application.settingsInstance
            .updateServicesWithConsents(getServicesByIds, decisions)

        if (servicesConsented.isNotEmpty()) {
            application.dataFacadeInstance.execute(
                this.activeControllerId,
                servicesConsented,
                UCConsentAction.UPDATE_SERVICES,
                consentType
            )
        }

        callback.invoke()
    }

    /**
     * Static entry points forward to UsercentricsConsentStore and do not touch any instance state
     * of this class.
     */
    companion object {
        @JvmStatic
        fun initialize(context: Context, options: UsercentricsOptions) =
            UsercentricsConsentStore.initialize(context, options)

        @JvmStatic
        fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) =
            UsercentricsConsentStore.isReady(onSuccess, onFailure)
    }
}
